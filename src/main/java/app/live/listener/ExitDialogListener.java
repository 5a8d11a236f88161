/*
 * Exit-confirm listener for the video class audience: OK hands the activity to the shared
 * ActivityHolder's exit call, and cancel keeps the screen open.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class ExitDialogListener implements ConfirmDialogListener {

    public final VideoLiveClassAudienceActivity activity;

    public ExitDialogListener(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        ActivityHolder.instance.exit(activity);
    }

    @Override
    public void cancelClicked() {

    }
}
