/*
 * Handles the confirm dialog opened by YouthModelSecurityCheckCallback: OK opens the security code
 * setting screen from the callback's activity, and cancel does nothing here.
 */
package app.ui.youthmodel.listeners;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;

public class YouthModelSecurityCodeDialogListener implements ConfirmDialogListener {
  public final YouthModelSecurityCheckCallback parent;

  public YouthModelSecurityCodeDialogListener(
      YouthModelSecurityCheckCallback parent) {
    this.parent = parent;
  }

  @Override
  public void okClicked() {
    parent.activity.startActivity(SecurityCodeSettingActivity.class);
  }

  @Override
  public void cancelClicked() {}
}
