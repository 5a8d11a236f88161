/*
 * Opens FriendInformationActivity for the dialog's user, starting it from the callback's context
 * with the user id as an Integer.
 */
package app.chat.member.dialog;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

public class PersonalDetailsClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public PersonalDetailsClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(dialog.parent.context, Integer.valueOf(dialog.userInfo.getUser_id()));
    }
}
