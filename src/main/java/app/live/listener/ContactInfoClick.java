/*
 * Click handler that opens the friend-information screen for the view holder's user, launched from
 * the holder's host activity; nothing is closed first.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

public class ContactInfoClick extends SafeClickListener {
    public final ViewHolder dialog;

    public ContactInfoClick(ViewHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(dialog.host.activity, dialog.userInfo.getUser_id());
    }
}
