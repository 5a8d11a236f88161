/*
 * Static entry points that pass instant-messaging operations on to TUIKitImpl. Add-friend,
 * join-group, friend-list and custom-message calls wrap the caller's callback in
 * FriendAddCallback, JoinGroupCallback, FriendListCallback or CustomMessageCallback, which add
 * toasts, treat some errors as success or accept a null callback; the other calls hand their
 * arguments over as given. No state is kept between calls.
 */
package app.im.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import java.util.List;

public class ImFacade {

    private static final String TAG = ImFacade.class.getSimpleName();

    /**
     * An empty or null userId returns at once without calling TUIKitImpl or the callback, so the
     * caller never hears back.
     */
    public static void addFriend(String userId, String requestMsg,
                                 final TIMValueCallBack<TIMFriendResult> callback) {

        if (TextUtils.isEmpty(userId)) {
            return;
        }

        TUIKitImpl.addFriend(userId, requestMsg, new FriendAddCallback(callback));
    }

    public static void removeBlackList(List<String> users) {
        TUIKitImpl.deleteBlackList(users);
    }

    /**
     * Same empty-id guard as addFriend: nothing is sent and the callback is not called.
     */
    public static void joinGroup(String id, String requestMsg, final TIMCallBack callback) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        TUIKitImpl.jionGroup(id, requestMsg, new JoinGroupCallback(callback));
    }

    public static void inviteGroupMembers(String groupId, List<String> desList,
                                          TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        TUIKitImpl.inviteGroupMember(groupId, desList, callback);
    }

    /**
     * Returns silently on an empty userId; otherwise the context and callback go to TUIKitImpl
     * unchanged.
     */
    public static void deleteFriends(Context context, String userId,
                                     TIMValueCallBack<List<TIMFriendResult>> callback) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        TUIKitImpl.deleteFriends(context, userId, callback);
    }

    public static void createGroup(String groupId, String groupType, String groupName, String groupIntro,
                                   TIMValueCallBack callback) {
        TUIKitImpl.createGroup(groupId, groupType, groupName, groupIntro, callback);
    }

    public static void addBlackList(List<String> users) {
        TUIKitImpl.addBlackList(users);
    }

    /**
     * Errors from the friend list request are also shown as a toast by FriendListCallback.
     */
    public static void getFriendList(TIMValueCallBack callback) {
        TUIKitImpl.getFriendList(new FriendListCallback(callback));
    }

    public static void isInBlackList(String identifier, TUIKitImpl.OnIsInBlackListListener callback) {
        TUIKitImpl.isInBlackList(identifier, callback);
    }

    public static void clearChatRecord(String id, TIMConversationType type) {
        TUIKitImpl.clearChatRecord(id, type);
    }

    /**
     * Results come back through CustomMessageCallback, so callback may be null.
     */
    public static void loadGroupCustomMessages(int count, TIMMessage timMessage, String groupId,
                                               final TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> callback) {
        TUIKitImpl.getGroupCustomMessageList(count, groupId, new CustomMessageCallback(callback));
    }

}
