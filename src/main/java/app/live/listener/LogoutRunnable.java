package app.live.listener;

import com.pelvelin.base_lib.model.event.LogoutEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Run by EnterVoiceRoomCallback 2000 ms after a token error. It posts a new LogoutEvent on EventBus.
 */
public class LogoutRunnable implements Runnable {
    public LogoutRunnable(EnterVoiceRoomCallback callback) {

    }

    @Override
    public void run() {
        EventBus.getDefault().post(new LogoutEvent());
    }
}
