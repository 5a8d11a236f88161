/*
 * Runnable that posts a fresh LogoutEvent to the default EventBus when run, so any code that
 * schedules a Runnable can trigger logout.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.pelvelin.base_lib.model.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class LogoutEventRunnable implements Runnable {

    public LogoutEventRunnable(SettingActivity activity) {
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new LogoutEvent());
    }
}
