/*
 * Confirm-dialog listener for the video chat group. OK opens the pay screen, and cancel leaves
 * everything as it is.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;

import app.base.util.ConfirmDialogListener;

public class PayPromptDialogListener implements ConfirmDialogListener {
    public final VideoChatGroupActivity activity;

    public PayPromptDialogListener(VideoChatGroupActivity activity) {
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
