/*
 * Click handler on the user detail dialog. It opens FriendInformationActivity for the dialog's
 * user, starting from the dialog host's activity.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

public class FriendInfoClickListener extends SafeClickListener {

    public final UserDetailDialog host;

    public FriendInfoClickListener(UserDetailDialog host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View view) {
        FriendInformationActivity.start(host.host.activity, host.user.getUser_id());
    }
}
