package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.base.util.user.UserManager;

/**
 * Stand-in for the Tencent IM cloud (its SDK is native code that needs Tencent's servers): the
 * state every user of this process shares, kept in memory. Profiles, friends, black lists,
 * friend requests, groups and each user's copy of each conversation's messages. Messages sent
 * are delivered at once to the other side's copy, unread until read; callbacks run on the main
 * thread, as the SDK's do.
 */
public final class ImCloud {

    /** The SDK's code for a call made before login. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    /** user -> (friend id -> remark) */
    static final Map<String, LinkedHashMap<String, String>> friends = new HashMap<>();
    static final Map<String, LinkedHashSet<String>> blackLists = new HashMap<>();
    /** user -> requests that user has received or sent */
    static final Map<String, List<TIMFriendPendencyItem>> pendencies = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    /** owner|type|peer -> that owner's copy of the conversation */
    static final Map<String, List<TIMMessage>> messages = new LinkedHashMap<>();
    static final List<TIMMessageListener> listeners = new ArrayList<>();
    static String loginUser;
    static boolean loggedOut;
    private static Handler handler;

    private ImCloud() {
    }

    static final class Group {
        String id;
        String type;
        String name;
        String intro;
        String owner;
        final LinkedHashMap<String, Integer> members = new LinkedHashMap<>();
    }

    /** Forgets every user's data, as a fresh cloud; the process's message listeners stay. */
    public static synchronized void reset() {
        profiles.clear();
        friends.clear();
        blackLists.clear();
        pendencies.clear();
        groups.clear();
        messages.clear();
        loginUser = null;
        loggedOut = false;
    }

    /**
     * The logged-in IM user: the one logged in through {@link TIMManager#login}, else (the app
     * signs in to IM with its own account) the user signed in to the app, until a logout.
     */
    public static synchronized String self() {
        if (loginUser != null || loggedOut) {
            return loginUser;
        }
        LoginResultEntity app = UserManager.getLoginResult();
        return app == null || app.getUserInfoEntity() == null ? null : String.valueOf(app.getUserInfoEntity().getUser_id());
    }

    public static void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public static void fail(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    public static void fail(final TIMValueCallBack<?> cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    public static void ok(final TIMCallBack cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    public static <T> void ok(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    /** The profile of a user, made with the bare id the first time the user is named. */
    public static synchronized TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        if (p == null) {
            p = new TIMUserProfile();
            p.setIdentifier(id);
            profiles.put(id, p);
        }
        return p;
    }

    public static synchronized LinkedHashMap<String, String> friendsOf(String id) {
        LinkedHashMap<String, String> f = friends.get(id);
        if (f == null) {
            f = new LinkedHashMap<>();
            friends.put(id, f);
        }
        return f;
    }

    public static synchronized LinkedHashSet<String> blackListOf(String id) {
        LinkedHashSet<String> b = blackLists.get(id);
        if (b == null) {
            b = new LinkedHashSet<>();
            blackLists.put(id, b);
        }
        return b;
    }

    public static synchronized List<TIMFriendPendencyItem> pendenciesOf(String id) {
        List<TIMFriendPendencyItem> p = pendencies.get(id);
        if (p == null) {
            p = new ArrayList<>();
            pendencies.put(id, p);
        }
        return p;
    }

    static String key(String owner, TIMConversationType type, String peer) {
        return owner + "|" + type + "|" + peer;
    }

    static synchronized List<TIMMessage> copyOf(String owner, TIMConversationType type, String peer) {
        String k = key(owner, type, peer);
        List<TIMMessage> l = messages.get(k);
        if (l == null) {
            l = new ArrayList<>();
            messages.put(k, l);
        }
        return l;
    }

    /**
     * Sends {@code msg} from {@code from}: kept in the sender's copy, delivered unread to the
     * peer's (one-to-one) or to every other member's (group). Returns an error code, 0 on success.
     */
    public static int send(String from, TIMConversationType type, String peer, TIMMessage msg) {
        List<TIMMessage> delivered = new ArrayList<>();
        synchronized (ImCloud.class) {
            String me = self();
            if (type == TIMConversationType.C2C) {
                if (blackListOf(peer).contains(from)) {
                    return 20007;
                }
                msg.stamp(from, type, peer);
                copyOf(from, type, peer).add(msg);
                TIMMessage copy = msg.copyFor(peer, from);
                copyOf(peer, type, from).add(copy);
                if (peer.equals(me) && !peer.equals(from)) {
                    delivered.add(copy);
                }
            } else if (type == TIMConversationType.Group) {
                Group g = groups.get(peer);
                if (g == null) {
                    return 10010;
                }
                if (!g.members.containsKey(from)) {
                    return 10007;
                }
                msg.stamp(from, type, peer);
                for (String member : g.members.keySet()) {
                    TIMMessage copy = member.equals(from) ? msg : msg.copyFor(member, peer);
                    copyOf(member, type, peer).add(copy);
                    if (member.equals(me) && !member.equals(from)) {
                        delivered.add(copy);
                    }
                }
            } else {
                return 6017;
            }
        }
        if (!delivered.isEmpty()) {
            post(() -> {
                for (TIMMessageListener l : new ArrayList<>(listeners)) {
                    l.onNewMessages(delivered);
                }
            });
        }
        return 0;
    }

    static synchronized int unread(String owner, TIMConversationType type, String peer) {
        int n = 0;
        for (TIMMessage m : copyOf(owner, type, peer)) {
            if (!m.isRead()) {
                n++;
            }
        }
        return n;
    }
}
