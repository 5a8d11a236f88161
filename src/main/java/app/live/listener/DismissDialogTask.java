/*
 * Ends a link-mic request window: closes the owning task's dialog and clears the anchor's linking
 * flag, so later join requests pass the busy check again.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

public class DismissDialogTask implements Runnable {

    public final JoinAnchorRequestTask2 owner;

    public DismissDialogTask(JoinAnchorRequestTask2 owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        VoiceLiveClassAnchorActivity.setLinking(owner.activity, false);
    }
}
