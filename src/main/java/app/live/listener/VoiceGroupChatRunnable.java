/*
 * Runnable that asks VoiceGroupChatActivity to request a video connection for the activity it
 * holds. Wrapping the call this way lets it be posted or delayed.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

public class VoiceGroupChatRunnable implements Runnable {
    public final VoiceGroupChatActivity activity;

    public VoiceGroupChatRunnable(VoiceGroupChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        VoiceGroupChatActivity.requestVideoConnection(activity);
    }
}
