package app.me.settings.callbacks;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.pelvelin.base_lib.model.event.LogoutEvent;

import l.a.a.d_2;

public class LogoutEventDialogListener implements ConfirmDialogListener {

    public LogoutEventDialogListener(SettingActivity activity) {
    }

    @Override
    public void okClicked() {
        // A new LogoutEvent is created on each confirm. The activity argument is not stored.
        d_2.a().b(new LogoutEvent());
    }

    @Override
    public void cancelClicked() {

    }
}
