/*
 * When run, opens a confirm dialog on the audience activity with an empty title, the ended-live
 * question, a think-again button and an exit button. ClassLeaveConfirmListener handles the choice;
 * it gets this task and reaches the activity through it.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.net.ApiClient;

/** The teacher broke the class off: the student is asked whether to leave the room. */
public class ClassInterruptTask implements Runnable {
    public final VoiceLiveClassAudienceActivity activity;

    public ClassInterruptTask(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.showConfirmDialog(activity, "",
                activity.getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit),
                activity.getResources().getString(R.string.Think_again),
                activity.getResources().getString(R.string.exit),
                new ClassLeaveConfirmListener(this));
    }
}
