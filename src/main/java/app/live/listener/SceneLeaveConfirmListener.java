/*
 * Confirm-dialog handler that leaves the scene audience room on OK through callLeaveRoom; cancel
 * is empty. Unlike SceneAudienceMicClickListener, it does not set the state before leaving.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

import app.base.util.ConfirmDialogListener;

public class SceneLeaveConfirmListener implements ConfirmDialogListener {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneLeaveConfirmListener(VideoLiveSceneAudienceActivity videoLiveSceneAudienceActivity) {
        this.activity = videoLiveSceneAudienceActivity;
    }

    @Override
    public void okClicked() {
        VideoLiveSceneAudienceActivity.callLeaveRoom(this.activity);
    }

    @Override
    public void cancelClicked() {
    }

}
