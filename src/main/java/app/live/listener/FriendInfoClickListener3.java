/*
 * Opens the friend information screen for the user in the user detail dialog, passing the dialog's
 * host activity and the user id converted to an int.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

public class FriendInfoClickListener3 extends SafeClickListener {
    public final UserDetailDialog4 host;

    public FriendInfoClickListener3(UserDetailDialog4 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(host.owner.parent.activity, Integer.valueOf(host.user.getUser_id()).intValue());
    }
}
