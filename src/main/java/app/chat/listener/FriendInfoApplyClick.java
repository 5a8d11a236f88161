/*
 * Opens the friend-request screen for the user shown in FriendInformationActivity. A single click
 * reads that user's id and starts ApplyFriendActivity with it; the id then becomes
 * ApplyFriendSendClick's friendId.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.ApplyFriendActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.ui.text.SafeClickListener;

public class FriendInfoApplyClick extends SafeClickListener {
    public final FriendInformationActivity activity;

    public FriendInfoApplyClick(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The user info must be loaded before the click, or dereferencing a null result here
        // throws NullPointerException.
        UserInfoEntity userInfoEntity = FriendInformationActivity.getUserInfo(activity).getUserInfoEntity();
        Intent intent = new Intent(activity, ApplyFriendActivity.class);
        // The key comes from ApplyFriendActivity's own constant, so sender and receiver use the
        // same key.
        intent.putExtra(ApplyFriendActivity.EXTRA_KEY, userInfoEntity.getUser_id());
        activity.startActivity(intent);
    }
}
