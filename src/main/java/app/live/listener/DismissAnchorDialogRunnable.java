/*
 * AnchorJoinRunnable posts this to run ten seconds after the join dialog is shown. It closes that
 * dialog and clears the anchor activity's inviting flag.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

public class DismissAnchorDialogRunnable implements Runnable {
    public final AnchorJoinRunnable owner;

    public DismissAnchorDialogRunnable(AnchorJoinRunnable anchorJoinRunnable) {
        this.owner = anchorJoinRunnable;
    }

    @Override
    public void run() {
        this.owner.dialog.dismiss();
        VideoLiveClassAnchorActivity.setInviting(this.owner.activity, false);
    }
}
