/*
 * Opens the profile screen of one liked user when its row is tapped, using the context of the
 * fragment behind the adapter.
 */
package app.chat.interaction;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.im.UserLikeModel;

import app.ui.text.SafeClickListener;

public class UserLikeItemClickListener extends SafeClickListener{

    public final UserLikeAdapter owner;
    public final UserLikeModel.UserLikeEntity.MapBean.UserinfoBean userinfo;
    public UserLikeItemClickListener(UserLikeAdapter adapter, UserLikeModel.UserLikeEntity.MapBean.UserinfoBean userinfo){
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
