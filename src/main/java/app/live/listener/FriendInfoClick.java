/*
 * Click handler that closes the user-detail dialog and then opens the friend-information screen
 * for that dialog's user from the dialog's request activity.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

public class FriendInfoClick extends SafeClickListener {
    public final UserDetailDialog5 dialog;

    public FriendInfoClick(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        FriendInformationActivity.start(dialog.requestCallback.activity, dialog.userInfo.getUser_id());
    }
}
