/*
 * Confirm-dialog callbacks for logging out. OK posts a new LogoutEvent on the default EventBus,
 * reaching whatever subscribers are registered, while cancel does nothing.
 */
package app.me.settings.callbacks;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.pelvelin.base_lib.model.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class LogoutEventDialogListener implements ConfirmDialogListener {

    public LogoutEventDialogListener(SettingActivity activity) {
    }

    @Override
    public void okClicked() {
        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void cancelClicked() {

    }
}
