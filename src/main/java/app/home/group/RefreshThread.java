package app.home.group;

import android.os.Message;
import android.view.View;

import java.util.List;

/**
 * Background loop. After a 100 ms start delay, every 1.5 s it posts one message per visible head
 * view to the fragment's handler.
 */
public class RefreshThread extends Thread {
    public final LiveSnapFragment owner;

    public RefreshThread(LiveSnapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The fragment's fields are read again on every pass, so a list replaced by
        // showTeacherClasses is picked up on the next round.
        // The loop ends once the fragment has stopped it (dropped or replaced its refresh thread).
        while (LiveSnapFragment.getRefreshThread(owner) == this) {
            if (LiveSnapFragment.getVisibleViews(owner) != null) {
                for (View view : (List<View>) LiveSnapFragment.getVisibleViews(owner)) {
                    Message msg = Message.obtain();
                    msg.obj = view;
                    LiveSnapFragment.getHandler(owner).sendMessage(msg);
                }
            }
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
