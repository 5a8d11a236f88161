/*
 * Handles the IM SDK's friend check for the viewed profile. If the returned friends include the
 * profile's user, the add-friend button is hidden and the send-message button is shown. A null or
 * empty list, no match or an error leaves both buttons as they were.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.List;

/**
 * 好友关系检测
 */
public class FriendCheckCallback implements TIMValueCallBack<List<TIMFriend>> {

    public final FriendInformationActivity activity;

    public FriendCheckCallback(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TIMFriend> timFriends) {
        if (timFriends == null || timFriends.size() <= 0) {
            return;
        }
        for (int i = 0; i < timFriends.size(); i++) {
            TIMFriend mFriend = timFriends.get(i);
            // SDK identifiers are strings, so the profile's user ID is compared as its decimal
            // text: ID 42 matches "42".
            if (mFriend.getIdentifier().equals(String.valueOf(FriendInformationActivity.getUserId(activity)))) {
                if (activity.tvAddFriend != null) {
                    activity.tvAddFriend.setVisibility(View.GONE);
                }
                if (activity.tvSendMsg != null) {
                    activity.tvSendMsg.setVisibility(View.VISIBLE);
                }
                // The first match ends the scan.
                return;
            }
        }
    }

    @Override
    public void onError(int code, String desc) {

    }
}
