/*
 * Runnable that starts the held chat-group activity's video connection each time it runs, so
 * whatever schedules it controls when the connection starts.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;

public class ChatGroupRefreshTask implements Runnable {
    public final VideoChatGroupActivity activity;

    public ChatGroupRefreshTask(VideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoChatGroupActivity.startVideoConnection(activity);
    }
}
