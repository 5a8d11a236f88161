/*
 * Confirm-dialog listener for stopping the teacher's video class. OK finishes the activity through
 * ActivityHolder's jumper; cancel leaves the activity running unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class VideoLiveClassAnchorStopListener implements ConfirmDialogListener {
    public final VideoLiveClassAnchorActivity activity;

    public VideoLiveClassAnchorStopListener(VideoLiveClassAnchorActivity videoLiveActivity) {
        this.activity = videoLiveActivity;
    }

    @Override
    public void okClicked() {
        ActivityHolder.ActivityJumper.finish(activity);
    }

    @Override
    public void cancelClicked() {

    }
}
