package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.base.lib.util.ClickAction;

/**
 * Click action for the nicknames in a sub-comment's "reply" line.
 * Opens the friend-information page for the associated user.
 */
public class FriendInfoClickAction implements ClickAction {

    public final SubCommentAdapter adapter;
    public final UserInfoEntity user;

    public FriendInfoClickAction(SubCommentAdapter adapter, UserInfoEntity userinfo) {
        this.adapter = adapter;
        this.user = userinfo;
    }

    /**
     * The adapter builds this with the sender only, even though the reply line highlights both the
     * sender and target nicknames.
     */
    @Override
    public void performAction(View view) {
        FriendInformationActivity.start(adapter.context, Integer.valueOf(user.getUser_id()));
    }

}
