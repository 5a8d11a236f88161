/*
 * Runs on the task executor and hands a selected page position back to the activity's handler as
 * message code 100, with the position in arg1.
 */
package app.fennenex.assistant;

import android.os.Message;

import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;

public class PageSelectedTask implements Runnable {

    public final FenneNexPageChangeListener owner;
    public final int position;

    public PageSelectedTask(FenneNexPageChangeListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // Message.obtain takes a message from the pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = 100;
        msg.arg1 = position;
        // Sending through the handler moves the page update onto the thread of the handler's
        // looper.
        BaseFenneNexActivity.getHandler(owner.activity).sendMessage(msg);
    }
}
