/*
 * Answers the payment confirm dialog. Cancel calls notifyItemChanged on the current row, which
 * rebinds it through VideoAdapter.convert with a fresh controller. OK records a "watch_recording"
 * entry for the current video, and InsertInfoCallback restarts the player on success.
 */
package app.chat.member.dialog;

import app.net.ApiClient;

import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

public class PaymentDialogListener implements ConfirmDialogListener {
    public final VideoAdapter adapter;

    public PaymentDialogListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void cancelClicked() {
        adapter.notifyItemChanged(adapter.currentPosition);
    }

    @Override
    public void okClicked() {
        String token = UserManager.getInstance().getUserToken();
        ApiClient.insertRecord(token, CommonUtils.getUserId(), String.valueOf(adapter.currentVideo.getId()), "watch_recording", new InsertInfoCallback(this, null));
    }
}
