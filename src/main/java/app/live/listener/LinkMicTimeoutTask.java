/*
 * Scheduled by VoiceInviteRunnable ten seconds after it shows the invite dialog. It dismisses that
 * dialog and clears the audience's publishing flag whether or not the user has answered.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

public class LinkMicTimeoutTask implements Runnable {

    public final VoiceInviteRunnable inviteTask;

    public LinkMicTimeoutTask(VoiceInviteRunnable inviteTask) {
        this.inviteTask = inviteTask;
    }

    @Override
    public void run() {
        inviteTask.dialog.dismiss();
        VoiceLiveClassAudienceActivity.setPublishing(inviteTask.activity, false);
    }
}
