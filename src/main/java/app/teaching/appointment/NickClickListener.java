/*
 * Opens the profile of the commenter whose nickname was tapped, started from the owning adapter's
 * context.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * A tap on a commenter's nickname opens the commenter's profile.
 */
public class NickClickListener implements View.OnClickListener {
    public final MasterCommentAdapter owner;
    public final UserInfoEntity userInfo;

    public NickClickListener(MasterCommentAdapter owner, UserInfoEntity userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {
        // The commenter's user id goes to FriendInformationActivity as an Integer.
        FriendInformationActivity.start(owner.context, Integer.valueOf(userInfo.getUser_id()));
    }
}
