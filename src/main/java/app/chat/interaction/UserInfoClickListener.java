/*
 * A click listener for one like entry that opens the friend detail screen for that entry's user.
 */
package app.chat.interaction;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.im.UserLikeModel;

/**
 * remark: UserLikeAdapter2 条目的点击监听，跳转好友详情
 */
public class UserInfoClickListener extends SafeClickListener {
    public final UserLikeAdapter2 owner;

    public UserInfoClickListener(UserLikeAdapter2 userLikePageAdapter, UserLikeModel.UserLikeEntity.MapBean.UserinfoBean userinfoBean) {
        this.owner = userLikePageAdapter;
        this.userInfo=userinfoBean;
    }

    public final UserLikeModel.UserLikeEntity.MapBean.UserinfoBean userInfo;

    /**
     * The context is read from the adapter's owning page at click time rather than being stored.
     * The user id from userInfo is passed to FriendInformationActivity.start as an int.
     */
    @Override
    public void onSingleClick(View v) {
        //点击列表条目时跳到好友详情
        FriendInformationActivity.start(this.owner.page.getContext(),Integer.valueOf(userInfo.getUser_id()).intValue());
    }
}
