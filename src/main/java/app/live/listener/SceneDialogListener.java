package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

import app.base.util.ConfirmDialogListener;

/** "The teacher is on": watching joins the live (the room's stream plays). */
public class SceneDialogListener implements ConfirmDialogListener {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneDialogListener(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        activity.enterRoom();
    }

    @Override
    public void cancelClicked() {
    }
}
