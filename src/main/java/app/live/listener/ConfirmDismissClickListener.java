/*
 * On click, closes the user detail dialog first and then asks UserDetailDialog5 to open its
 * send-gift dialog for that dialog.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class ConfirmDismissClickListener extends SafeClickListener {
    public final UserDetailDialog5 dialog;

    public ConfirmDismissClickListener(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        UserDetailDialog5.showSendGiftDialog(dialog);
    }
}
