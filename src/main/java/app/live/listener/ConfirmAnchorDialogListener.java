/*
 * Lets the anchor's confirm dialog in VideoLiveSceneAnchorActivity end the scene: OK calls
 * confirmExit, while cancel lets the dialog close with nothing else done.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;

import app.base.util.ConfirmDialogListener;

public class ConfirmAnchorDialogListener implements ConfirmDialogListener {

    public final VideoLiveSceneAnchorActivity activity;

    public ConfirmAnchorDialogListener(VideoLiveSceneAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        activity.confirmExit();
    }

    @Override
    public void cancelClicked() {

    }
}
