/*
 * Each call acts at once on ImCloud's shared maps under the ImCloud class lock and reports through
 * callbacks posted to the main thread; unlike the SDK, no server is asked, so profile values,
 * remarks and request words are kept just as given.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's friendship manager over the in-process cloud
 * ({@link ImCloud}): profiles, friends (both sides at once) and their remarks, requests that wait for the other
 * side's answer, and black lists. Result codes are the SDK's: 30001 already friends, 30010 own
 * list full, 30515 in the other's black list, 30516 the other forbids adding, 30525 the other
 * is in one's own black list, 30539 waiting for the other to accept.
 */
public class TIMFriendshipManager {
    public static final int TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int TIM_FRIEND_TYPE_BOTH = 2;
    public static final int MAX_FRIENDS = 3000;
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Any key and value is stored on the profile without a check, where the SDK rejects profile
     * fields it does not know.
     */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (ImCloud.class) {
            TIMUserProfile p = ImCloud.profile(self);
            for (Map.Entry<String, Object> e : profile.entrySet()) {
                p.put(e.getKey(), e.getValue());
            }
        }
        ImCloud.ok(callback);
    }

    /** Keeps the remark ("Tag_SNS_IM_Remark") the logged-in user gives a friend; 31704 for one who is no friend. */
    public void modifyFriend(String identifier, HashMap<String, Object> values, TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean friend;
        synchronized (ImCloud.class) {
            friend = ImCloud.friendsOf(self).containsKey(identifier);
            if (friend && values.get("Tag_SNS_IM_Remark") != null) {
                ImCloud.friendsOf(self).put(identifier, values.get("Tag_SNS_IM_Remark").toString());
            }
        }
        if (friend) {
            ImCloud.ok(callback);
        } else {
            ImCloud.fail(callback, 31704, "not a friend");
        }
    }

    /**
     * The forceUpdate flag is ignored and no login is needed here, whereas the SDK fetches from
     * its server when the flag is true and fails calls made before login; an id never seen before
     * gets a bare profile made for it.
     */
    public void getUsersProfile(List<String> users, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> list = new ArrayList<>();
        synchronized (ImCloud.class) {
            if (users != null) {
                for (String id : users) {
                    list.add(ImCloud.profile(id).copy());
                }
            }
        }
        ImCloud.ok(callback, list);
    }

    /** The profile kept for {@code id}, or null for a user the cloud has never heard of. */
    public TIMUserProfile queryUserProfile(String id) {
        synchronized (ImCloud.class) {
            TIMUserProfile p = ImCloud.profiles.get(id);
            return p == null ? null : p.copy();
        }
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriend> list = new ArrayList<>();
        synchronized (ImCloud.class) {
            for (Map.Entry<String, String> e : ImCloud.friendsOf(self).entrySet()) {
                list.add(new TIMFriend(e.getKey(), e.getValue(), ImCloud.profile(e.getKey()).copy()));
            }
        }
        ImCloud.ok(callback, list);
    }

    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String other = request.getIdentifier();
        int code;
        String info = "";
        synchronized (ImCloud.class) {
            if (ImCloud.friendsOf(self).containsKey(other)) {
                code = 30001;
                info = "Err_SNS_FriendAdd_Friend_Exist";
            } else if (ImCloud.friendsOf(self).size() >= MAX_FRIENDS) {
                code = 30010;
            } else if (ImCloud.blackListOf(self).contains(other)) {
                code = 30525;
            } else if (ImCloud.blackListOf(other).contains(self)) {
                code = 30515;
            } else if (TIMUserProfile.TIM_FRIEND_DENY_ANY.equals(ImCloud.profile(other).getAllowType())) {
                code = 30516;
            } else if (incoming(self, other)
                    || TIMUserProfile.TIM_FRIEND_ALLOW_ANY.equals(ImCloud.profile(other).getAllowType())) {
                // the other side asked first, or takes anyone: friends at once
                removePendency(self, other);
                removePendency(other, self);
                befriend(self, other, request.getRemark());
                code = 0;
            } else {
                long now = System.currentTimeMillis();
                removePendency(self, other);
                removePendency(other, self);
                ImCloud.pendenciesOf(other).add(new TIMFriendPendencyItem(self, ImCloud.profile(self).getNickName(),
                        request.getAddWording(), request.getAddSource(), now, TIMFriendPendencyItem.TIM_PENDENCY_COME_IN));
                ImCloud.pendenciesOf(self).add(new TIMFriendPendencyItem(other, ImCloud.profile(other).getNickName(),
                        request.getAddWording(), request.getAddSource(), now, TIMFriendPendencyItem.TIM_PENDENCY_SEND_OUT));
                code = 30539;
            }
        }
        ImCloud.ok(callback, new TIMFriendResult(other, code, info));
    }

    /** Answers the request that {@code response}'s user sent: agreeing makes both friends. */
    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String other = response.getIdentifier();
        int code;
        synchronized (ImCloud.class) {
            TIMFriendPendencyItem item = removePendency(self, other);
            removePendency(other, self);
            if (item == null || item.getType() != TIMFriendPendencyItem.TIM_PENDENCY_COME_IN) {
                code = 30614;
            } else if (response.getResponseType() == TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
                code = 0;
            } else if (ImCloud.blackListOf(other).contains(self)) {
                code = 30515;
            } else {
                // Any answer but a reject reaches this branch and makes both sides friends,
                // whereas in the SDK a plain agree makes a one-way friendship and only
                // agree-and-add makes it mutual.
                befriend(self, other, response.getRemark());
                code = 0;
            }
        }
        ImCloud.ok(callback, new TIMFriendResult(other, code, ""));
    }

    /** The requests the logged-in user has received or sent and that wait for an answer. */
    public List<TIMFriendPendencyItem> queryPendencyList() {
        String self = ImCloud.self();
        synchronized (ImCloud.class) {
            return self == null ? new ArrayList<>() : new ArrayList<>(ImCloud.pendenciesOf(self));
        }
    }

    public void deleteFriends(List<String> users, int delFriendType, TIMValueCallBack<List<TIMFriendResult>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        synchronized (ImCloud.class) {
            for (String other : users) {
                boolean was = ImCloud.friendsOf(self).remove(other) != null;
                if (delFriendType == TIM_FRIEND_TYPE_BOTH) {
                    ImCloud.friendsOf(other).remove(self);
                }
                results.add(new TIMFriendResult(other, was ? 0 : 31704, was ? "" : "not a friend"));
            }
        }
        ImCloud.ok(callback, results);
    }

    /** Puts users in the logged-in user's black list; they stop being friends. */
    public void addBlackList(List<String> users, TIMValueCallBack<List<TIMFriendResult>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        synchronized (ImCloud.class) {
            for (String other : users) {
                ImCloud.blackListOf(self).add(other);
                ImCloud.friendsOf(self).remove(other);
                ImCloud.friendsOf(other).remove(self);
                results.add(new TIMFriendResult(other, 0, ""));
            }
        }
        ImCloud.ok(callback, results);
    }

    public void deleteBlackList(List<String> users, TIMValueCallBack<List<TIMFriendResult>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        synchronized (ImCloud.class) {
            for (String other : users) {
                boolean was = ImCloud.blackListOf(self).remove(other);
                results.add(new TIMFriendResult(other, was ? 0 : 31307, ""));
            }
        }
        ImCloud.ok(callback, results);
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriend> list = new ArrayList<>();
        synchronized (ImCloud.class) {
            for (String id : ImCloud.blackListOf(self)) {
                list.add(new TIMFriend(id, "", ImCloud.profile(id).copy()));
            }
        }
        ImCloud.ok(callback, list);
    }

    private static void befriend(String a, String b, String remarkOfA) {
        ImCloud.friendsOf(a).put(b, remarkOfA == null ? "" : remarkOfA);
        if (!ImCloud.friendsOf(b).containsKey(a)) {
            ImCloud.friendsOf(b).put(a, "");
        }
    }

    private static boolean incoming(String owner, String other) {
        for (TIMFriendPendencyItem item : ImCloud.pendenciesOf(owner)) {
            if (item.getIdentifier().equals(other) && item.getType() == TIMFriendPendencyItem.TIM_PENDENCY_COME_IN) {
                return true;
            }
        }
        return false;
    }

    /** Removes from {@code owner}'s list the request exchanged with {@code other}, returning it. */
    private static TIMFriendPendencyItem removePendency(String owner, String other) {
        Iterator<TIMFriendPendencyItem> it = ImCloud.pendenciesOf(owner).iterator();
        while (it.hasNext()) {
            TIMFriendPendencyItem item = it.next();
            if (item.getIdentifier().equals(other)) {
                it.remove();
                return item;
            }
        }
        return null;
    }
}
