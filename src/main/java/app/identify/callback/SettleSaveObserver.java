/*
 * Network callback for saving the settle form. The base HttpCallback is given the view, and both
 * completion and success close the activity's loading indicator. Success also shows the saved
 * message and finishes the screen.
 */
package app.identify.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class SettleSaveObserver extends HttpCallback {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleSaveObserver(SettlePrivateAssistantTeacherActivity activity, BaseView baseView) {
    super(baseView);
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    activity.closeLoading();
  }

  /**
   * The result must be an InsertInfoResultModel, or the cast throws. Loading is closed before the
   * message shows and the activity finishes.
   */
  @Override
  public void onSuccess(Object model) {
    InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
    activity.closeLoading();
    CommonUtils.showMessage(activity, R.string.modify_successfully, activity);
    activity.finish();
  }
}
