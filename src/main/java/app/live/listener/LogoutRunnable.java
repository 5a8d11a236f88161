package app.live.listener;

import com.pelvelin.base_lib.model.event.LogoutEvent;
import l.a.a.d_2;

/**
 * Run by EnterVoiceRoomCallback 2000 ms after a token error. It hands a new LogoutEvent to d_2.
 */
public class LogoutRunnable implements Runnable {
    public LogoutRunnable(EnterVoiceRoomCallback callback) {

    }

    @Override
    public void run() {
        d_2.a().b(new LogoutEvent());
    }
}
