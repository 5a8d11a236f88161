package app.live.listener;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;

/**
 * The too-little-balance prompt of a video class's per-minute fee: confirming opens the study
 * card page to renew; cancelling only closes the prompt.
 */
public class RenewDialogListener implements ConfirmDialogListener {

    public final VideoAudienceOrderCallback owner;

    public RenewDialogListener(VideoAudienceOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        owner.activity.startActivity(LiveClassStudyCardGetActivity.class);
    }

    @Override
    public void cancelClicked() {
    }
}
