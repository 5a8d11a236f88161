/*
 * Opens FriendInformationActivity for the user shown in the user detail dialog; the user id goes
 * through Integer.valueOf and is unboxed to an int.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

public class FriendInfoClickListener2 extends SafeClickListener {

    public final UserDetailDialog3 host;

    public FriendInfoClickListener2(UserDetailDialog3 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(host.getContext(), Integer.valueOf(host.userInfo.getUser_id()).intValue());
    }

}
