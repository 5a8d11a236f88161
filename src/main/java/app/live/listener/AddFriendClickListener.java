/*
 * Opens the friend-information screen for the user shown in a UserDetailDialog2 when its view is
 * tapped once, starting it from the activity reached through the dialog's host.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class AddFriendClickListener extends SafeClickListener {
    /**
     * Dialog whose user supplies the id and whose host supplies the starting activity.
     */
    public final UserDetailDialog2 host;

    public AddFriendClickListener(UserDetailDialog2 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View view) {
        ContactItemBean bean = new ContactItemBean(String.valueOf(this.host.user.getUser_id()));
        bean.setNickname(this.host.user.getNick_name());
        bean.setAvatarurl(this.host.user.getAvatar());
        FriendInformationActivity.start(this.host.host.activity, this.host.user.getUser_id());


    }
}
