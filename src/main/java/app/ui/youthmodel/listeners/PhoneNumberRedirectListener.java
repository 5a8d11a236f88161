/*
 * Answers a confirm dialog on the security code setting screen: OK opens the phone number screen
 * from that activity, and cancel does nothing here.
 */
package app.ui.youthmodel.listeners;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.setting.PhoneNumberActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;

public class PhoneNumberRedirectListener implements ConfirmDialogListener {
  public final SecurityCodeSettingActivity activity;

  public PhoneNumberRedirectListener(
      SecurityCodeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void okClicked() {
    activity.startActivity(PhoneNumberActivity.class);
  }

  @Override
  public void cancelClicked() {}
}
