/*
 * Opens the profile screen of the user in one UserLookPagerAdapter row when it is tapped, using
 * the context of the page that owns the adapter.
 */
package app.chat.interaction;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.im.UserLookModel;

import app.ui.text.SafeClickListener;

/**
 * 描述：    用户访问点击跳转个人信息页
 */
public class UserLookRowClickListener extends SafeClickListener{

    public final UserLookPagerAdapter owner;
    public final UserLookModel.UserLookEntity.MapBean.UserinfoBean userinfo ;
    public UserLookRowClickListener(UserLookPagerAdapter adapter, UserLookModel.UserLookEntity.MapBean.UserinfoBean userinfo){
        owner = adapter;
        this.userinfo = userinfo;
    }
    @Override
    public void onSingleClick(View v) {
        // user_id must be a decimal string; otherwise Integer.valueOf throws NumberFormatException
        // and no screen opens.
        FriendInformationActivity.openFriendInformation(owner.owner.getContext(), Integer.valueOf(userinfo.getUser_id()));
    }
}
