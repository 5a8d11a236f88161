/*
 * Opens the friend information screen for one user, taking the context from the owning
 * ReplyCommentAdapter; both the adapter and the user info are fixed at construction, and the user
 * info must be non-null, because getUser_id is called on it on every click.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class FriendIdClickListener implements View.OnClickListener {
    public final ReplyCommentAdapter owner;
    public final UserInfoEntity userInfo;

    public FriendIdClickListener(ReplyCommentAdapter replyCommentAdapter, UserInfoEntity userInfoEntity) {
        this.owner = replyCommentAdapter;
        this.userInfo = userInfoEntity;
    }

    @Override
    public void onClick(View view) {
        FriendInformationActivity.start(this.owner.context, this.userInfo.getUser_id());
    }
}
