/*
 * Confirm handler for leaving a voice class. Confirming exits the live room, if there is one, and
 * then finishes the activity. Cancelling does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.base.util.ConfirmDialogListener;

/** Leaving the voice room: the room is left and the screen closed. */
public class VoiceLiveExitListener implements ConfirmDialogListener {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceLiveExitListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // Without a live room the screen still closes. exitRoom gets no callback, so finish() does
        // not wait for it.
        if (activity.getLiveRoom() != null) {
            activity.getLiveRoom().exitRoom(null);
        }
        activity.finish();
    }

    @Override
    public void cancelClicked() {
    }
}
