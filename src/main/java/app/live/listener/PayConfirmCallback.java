/*
 * Confirm-dialog listener for the voice group chat: OK opens the MineCatPayActivity screen from
 * the activity, and cancel does nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;

public class PayConfirmCallback implements ConfirmDialogListener {
    public final VoiceGroupChatActivity activity;

    public PayConfirmCallback(VoiceGroupChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void okClicked() {
        activity.startActivity(MineCatPayActivity.class);
    }

    @Override
    public void cancelClicked() {

    }
}
