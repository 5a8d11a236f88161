package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's TUIKit entry (TUIKit is not served): its static friend, black list,
 * group and history operations, over the in-process IM cloud of the SDK stand-in.
 */
public class TUIKitImpl {

    public interface OnIsInBlackListListener {
        void onIsBlacked();

        void onNoIsBlacked();
    }

    /** Whether a user is logged in to IM. */
    public static boolean checkLogin() {
        return !TIMManager.getInstance().getLoginUser().isEmpty();
    }

    public static void addFriend(String userId, String requestMsg, TIMValueCallBack<TIMFriendResult> callback) {
        TIMFriendRequest request = new TIMFriendRequest(userId);
        request.setAddWording(requestMsg);
        request.setAddSource("android");
        TIMFriendshipManager.getInstance().addFriend(request, callback);
    }

    public static void deleteFriends(Context context, String userId, TIMValueCallBack<List<TIMFriendResult>> callback) {
        TIMFriendshipManager.getInstance().deleteFriends(Collections.singletonList(userId),
                TIMFriendshipManager.TIM_FRIEND_TYPE_BOTH, callback);
    }

    public static void getFriendList(TIMValueCallBack<List<TIMFriend>> callback) {
        TIMFriendshipManager.getInstance().getFriendList(callback);
    }

    public static void addBlackList(List<String> users) {
        TIMFriendshipManager.getInstance().addBlackList(users, null);
    }

    public static void deleteBlackList(List<String> users) {
        TIMFriendshipManager.getInstance().deleteBlackList(users, null);
    }

    public static void isInBlackList(final String identifier, final OnIsInBlackListListener listener) {
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                listener.onNoIsBlacked();
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend f : friends) {
                    if (f.getIdentifier().equals(identifier)) {
                        listener.onIsBlacked();
                        return;
                    }
                }
                listener.onNoIsBlacked();
            }
        });
    }

    /** Joins a group (the SDK's apply-to-join; the spelling is the app's). */
    public static void jionGroup(String groupId, String requestMsg, TIMCallBack callback) {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, requestMsg, callback);
    }

    public static void inviteGroupMember(String groupId, List<String> users,
                                         TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        TIMGroupManager.getInstance().inviteGroupMember(groupId, new ArrayList<>(users), callback);
    }

    /** Makes a group under the id asked for (IM picks one for a null id). */
    public static void createGroup(String groupId, String groupType, String groupName, String groupIntro, TIMValueCallBack callback) {
        TIMGroupManager.getInstance().createGroup(
                new TIMGroupManager.CreateGroupParam(groupType, groupName).setIntroduction(groupIntro).setGroupId(groupId), callback);
    }

    /** Clears the logged-in user's history of a conversation. */
    public static void clearChatRecord(String id, TIMConversationType type) {
        TIMManager.getInstance().getConversation(type, id).deleteLocalMessage(null);
    }

    /** The newest {@code count} custom messages of a live group, oldest first. */
    public static void getGroupCustomMessageList(int count, String groupId,
                                                 TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> callback) {
        List<MLVBLiveRoomImpl.CustomMessage> all = MLVBLiveRoomImpl.roomMessages(groupId);
        ImCloud.ok(callback, new ArrayList<>(all.subList(Math.max(0, all.size() - Math.max(count, 0)), all.size())));
    }
}
