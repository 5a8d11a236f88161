package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.base.util.ConfirmDialogListener;

/** Quitting from the voice room's menu: the room is left and the screen closed. */
public class VoiceLiveExitDialogListener implements ConfirmDialogListener {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceLiveExitDialogListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        if (activity.getLiveRoom() != null) {
            activity.getLiveRoom().exitRoom(null);
        }
        activity.finish();
    }

    @Override
    public void cancelClicked() {
    }
}
