/*
 * Opens the profile screen of one listed user when its row is tapped, using the context of the
 * fragment behind the adapter.
 */
package app.chat.interaction;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.im.UserLookModel;

import app.ui.text.SafeClickListener;

public class UserLookItemClickListener extends SafeClickListener{

    public final UserLookAdapter owner;
    public final UserLookModel.UserLookEntity.MapBean.UserinfoBean userinfo;
    public UserLookItemClickListener(UserLookAdapter adapter, UserLookModel.UserLookEntity.MapBean.UserinfoBean userinfo){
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
