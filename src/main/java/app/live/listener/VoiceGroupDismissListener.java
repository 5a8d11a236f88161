/*
 * Handles the OK answer of a confirm dialog in VoiceGroupChatActivity by setting its mic position
 * to the constant MAX_MIC_SEATS through setMicPosition. Cancelling leaves the position unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

import app.base.util.ConfirmDialogListener;

public class VoiceGroupDismissListener implements ConfirmDialogListener {

    public final VoiceGroupChatActivity activity;

    public VoiceGroupDismissListener(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        VoiceGroupChatActivity.setMicPosition(activity, VoiceGroupChatActivity.MAX_MIC_SEATS);
    }

    @Override
    public void cancelClicked() {
    }
}
