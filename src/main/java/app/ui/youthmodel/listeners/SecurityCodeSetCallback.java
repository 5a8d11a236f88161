/*
 * Reacts to a successful set-code request by passing the activity and the Set_successfully message
 * to CommonUtils.showToastAndFinish; other outcomes are left to HttpCallback.
 */
package app.ui.youthmodel.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;

public class SecurityCodeSetCallback extends HttpCallback {
  public final SecurityCodeSettingActivity activity;

  public SecurityCodeSetCallback(
      SecurityCodeSettingActivity activity,
      BaseView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object next) {
    CommonUtils.showToastAndFinish(activity, R.string.Set_successfully, activity);
  }
}
