/*
 * Runnable posted by JoinAnchorRequestTask ten seconds after it shows its request dialog. It
 * closes that dialog and clears the activity's previewing flag, so later join requests are no
 * longer refused as busy.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;

public class DelayedDismissTask implements Runnable {
    public final JoinAnchorRequestTask requestTask;
    public DelayedDismissTask(JoinAnchorRequestTask joinAnchorRequestTask) {
        this.requestTask = joinAnchorRequestTask;
    }
    @Override
    public void run() {
        this.requestTask.dialog.dismiss();
        VideoLiveSceneAnchorActivity.setPreviewing(this.requestTask.activity, false);
    }
}
