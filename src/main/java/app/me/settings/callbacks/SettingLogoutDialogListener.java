/*
 * Confirm-dialog callbacks for logout on the settings screen. OK calls the static
 * SettingActivity.logout with the held activity; cancel does nothing.
 */
package app.me.settings.callbacks;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;

public class SettingLogoutDialogListener implements ConfirmDialogListener {
    public final SettingActivity activity;

    public SettingLogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        SettingActivity.logout(this.activity);
    }

    @Override
    public void cancelClicked() {

    }
}
