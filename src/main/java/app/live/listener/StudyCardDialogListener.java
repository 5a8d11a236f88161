/*
 * Confirm-dialog listener for the video live class audience: confirming opens
 * LiveClassStudyCardGetActivity from the audience activity, and cancelling does nothing here.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;

public class StudyCardDialogListener implements ConfirmDialogListener {
    public final VideoLiveClassAudienceActivity activity;

    public StudyCardDialogListener(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        activity.startActivity(LiveClassStudyCardGetActivity.class);
    }

    @Override
    public void cancelClicked() {
    }
}
