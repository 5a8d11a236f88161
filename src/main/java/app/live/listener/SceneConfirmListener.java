/*
 * Confirm-dialog handler for the scene audience screen. OK jumps back from the activity through
 * ActivityHolder.ActivityJumper, and cancel does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class SceneConfirmListener implements ConfirmDialogListener {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneConfirmListener(VideoLiveSceneAudienceActivity videoLiveSceneAudienceActivity) {
        this.activity = videoLiveSceneAudienceActivity;
    }

    @Override
    public void okClicked() {
        ActivityHolder.ActivityJumper.jumpBack(activity);
    }

    @Override
    public void cancelClicked() {
    }
}
