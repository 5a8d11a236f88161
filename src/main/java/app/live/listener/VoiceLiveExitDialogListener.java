package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

/** Quitting from the voice room's menu: as leaving it, the room is left and the screen closed. */
public class VoiceLiveExitDialogListener extends VoiceLiveExitListener {

    public VoiceLiveExitDialogListener(BaseVoiceLiveClassActivity activity) {
        super(activity);
    }
}
