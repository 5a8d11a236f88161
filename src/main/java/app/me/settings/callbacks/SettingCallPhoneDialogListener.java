/*
 * Confirm-dialog callbacks on the settings screen. OK hands the fixed number string to
 * JsonUtils.callPhone with the activity as context; cancel does nothing.
 */
package app.me.settings.callbacks;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;

public class SettingCallPhoneDialogListener implements ConfirmActionListener {
    public final SettingActivity activity;

    public SettingCallPhoneDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        JsonUtils.callPhone(this.activity, "0000-00000000");
    }

    @Override
    public void cancelClicked() {

    }
}
