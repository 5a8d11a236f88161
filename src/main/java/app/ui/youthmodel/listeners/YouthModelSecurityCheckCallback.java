/*
 * Handles the answer to whether a security code exists: false opens a confirm dialog whose OK
 * leads to setting one, and true asks YouthModelActivity to show its security code dialog for
 * targetClass.
 */
package app.ui.youthmodel.listeners;

import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.pelvelin.base_lib.model.BooleanResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class YouthModelSecurityCheckCallback extends HttpCallback {
  public final YouthModelActivity activity;
  public final Class targetClass;

  public YouthModelSecurityCheckCallback(
      YouthModelActivity activity,
      BaseView view,
      Class targetClass) {
    super(view);
    this.activity = activity;
    this.targetClass = targetClass;
  }

  @Override
  public void onSuccess(Object next) {
    // The response is cast to BooleanResultModel, so this callback only fits requests that return
    // that model.
    if (!((BooleanResultModel)next).getData().booleanValue()) {
      DialogHelper.showConfirmDialog(activity, activity.getResources().getString(R.string.no_setsecurity_code),
              activity.getResources().getString(R.string.please_enter_security_code), activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.Go_to),
              new YouthModelSecurityCodeDialogListener(this));
      // Returning here keeps the security code dialog from opening when no code is set.
      return;
    }
    YouthModelActivity.showSecurityCodeDialog(activity, targetClass);
  }
}
