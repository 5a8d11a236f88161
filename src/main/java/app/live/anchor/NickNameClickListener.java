package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * Click listener for the nickname in a sub-comment item.
 * Opens the friend-information page for the associated user.
 */
public class NickNameClickListener implements View.OnClickListener {

    public final SubCommentAdapter adapter;
    public final UserInfoEntity user;

    public NickNameClickListener(SubCommentAdapter adapter, UserInfoEntity userinfo) {
        this.adapter = adapter;
        this.user = userinfo;
    }

    /**
     * Same target as the avatar listener: the sender's profile, with the user id passed through
     * Integer.valueOf.
     */
    @Override
    public void onClick(View view) {
        FriendInformationActivity.start(adapter.context, Integer.valueOf(user.getUser_id()));
    }

}
