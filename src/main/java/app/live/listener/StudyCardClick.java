/*
 * Confirm-dialog listener used by VideoAudienceOrderCallback: OK opens
 * LiveClassStudyCardGetActivity from the audience activity, and cancel does nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;

public class StudyCardClick implements ConfirmDialogListener {
    public final VideoAudienceOrderCallback parent;

    public StudyCardClick(VideoAudienceOrderCallback parent) {

        this.parent = parent;
    }

    @Override
    public void okClicked() {
        parent.activity.startActivity(
                LiveClassStudyCardGetActivity.class
        );
    }

    @Override
    public void cancelClicked() {

    }
}
