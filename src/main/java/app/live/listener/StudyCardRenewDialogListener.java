/*
 * Listener for the insufficient-balance dialog raised by VoiceLiveClassAudienceCallback. OK opens
 * LiveClassStudyCardGetActivity from the callback's activity, and cancel does nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;

public class StudyCardRenewDialogListener implements ConfirmDialogListener {
    public final VoiceLiveClassAudienceCallback owner;
    public StudyCardRenewDialogListener(VoiceLiveClassAudienceCallback followliveclassaudiencecallback) {
        this.owner = followliveclassaudiencecallback;
    }
    @Override
    public void okClicked() {
        this.owner.activity.startActivity(LiveClassStudyCardGetActivity.class);
    }
    @Override
    public void cancelClicked() {
    }
}
