/*
 * Closes the invite dialog held by its VideoInviteRunnable and clears the audience activity's
 * on-wheat flag. AudienceInviteDialogListener resets the same flag on either button.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

public class DismissAudienceDialogRunnable implements Runnable {
    public final VideoInviteRunnable owner;

    public DismissAudienceDialogRunnable(VideoInviteRunnable videoInviteRunnable) {
        this.owner = videoInviteRunnable;
    }

    @Override
    public void run() {
        this.owner.dialog.dismiss();
        VideoLiveClassAudienceActivity.setOnWheat(this.owner.activity, false);
    }
}
