/*
 * Confirm-dialog listener for the video scene audience: OK opens the MineCatPayActivity payment
 * screen, and cancel leaves the user where they are with no further action.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;

import app.base.util.ConfirmDialogListener;

public class SceneAudienceDialogListener implements ConfirmDialogListener {
    
    public final VideoLiveSceneAudienceActivity activity;

    public SceneAudienceDialogListener(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        activity.startActivity(MineCatPayActivity.class);
    }

    @Override
    public void cancelClicked() {

    }
}
