/*
 * Confirm-dialog handler for the voice class anchor: both buttons call onRoomDestroyed, and only
 * OK then finishes the activity, so cancel keeps the screen open.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

import app.base.util.ConfirmDialogListener;

public class VoiceLiveAnchorDialogListener implements ConfirmDialogListener {

    public final VoiceLiveClassAnchorActivity activity;

    public VoiceLiveAnchorDialogListener(VoiceLiveClassAnchorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void cancelClicked() {
        activity.onRoomDestroyed();
    }

    @Override
    public void okClicked() {
        activity.onRoomDestroyed();
        activity.finish();
    }
}
