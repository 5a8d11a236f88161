/*
 * Handles the OK answer of a confirm dialog in VoiceLiveClassAudienceActivity by marking the
 * viewer as kicked and stopping the local stream.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.base.util.ConfirmDialogListener;

public class AudienceConfirmListener implements ConfirmDialogListener {

    public final VoiceLiveClassAudienceActivity activity;

    public AudienceConfirmListener(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // The kicked state is recorded before stopPublishing runs.
        activity.setLiveState(VoiceLiveClassAudienceActivity.STATUS_KICKED.intValue());
        VoiceLiveClassAudienceActivity.stopPublishing(activity);
    }

    /**
     * Cancel leaves the state and the stream as they are.
     */
    @Override
    public void cancelClicked() {

    }
}
