package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * Click listener for the avatar (head-image) in a sub-comment item.
 * Opens the friend-information page for the associated user.
 */
public class AvatarClickListener implements View.OnClickListener {

    public final SubCommentAdapter adapter;
    public final UserInfoEntity user;

    public AvatarClickListener(SubCommentAdapter adapter, UserInfoEntity userinfo) {
        this.adapter = adapter;
        this.user = userinfo;
    }

    /**
     * Opens the profile of the sub-comment's sender, not its reply target. The user id goes
     * through Integer.valueOf first.
     */
    @Override
    public void onClick(View view) {
        FriendInformationActivity.start(adapter.context, Integer.valueOf(user.getUser_id()));
    }

}
