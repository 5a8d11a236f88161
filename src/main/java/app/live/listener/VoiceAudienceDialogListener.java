/*
 * Button handler for the dialog shown by ShowWatchDialogRunnable. Confirming reloads the voice
 * class audience's room list through the parent's activity; cancelling does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.base.util.ConfirmDialogListener;

public class VoiceAudienceDialogListener implements ConfirmDialogListener {
    public final ShowWatchDialogRunnable parent;

    public VoiceAudienceDialogListener(ShowWatchDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void okClicked() {
        VoiceLiveClassAudienceActivity.loadRoomList(parent.activity);
    }

    @Override
    public void cancelClicked() {

    }
}
