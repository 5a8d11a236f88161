/*
 * Unlike the SDK, which goes through Tencent's servers, each call here reads or changes only the
 * logged-in user's copy of the conversation kept in ImCloud, and reports through callbacks posted
 * to the main thread.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK: the logged-in user's conversation with one peer (a user or a
 * group) in the in-process cloud ({@link ImCloud}).
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer == null ? "" : peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            ImCloud.fail(callback, 6004, "empty message");
            return;
        }
        int code = ImCloud.send(self, type, peer, msg);
        if (code != 0) {
            ImCloud.fail(callback, code, "send failed");
        } else {
            ImCloud.ok(callback, msg);
        }
    }

    /**
     * Up to {@code count} messages before {@code lastMsg} (or the newest, when it is null), oldest
     * first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMMessage> result;
        synchronized (ImCloud.class) {
            List<TIMMessage> all = ImCloud.copyOf(self, type, peer);
            int end = all.size();
            if (lastMsg != null) {
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).msgId.equals(lastMsg.msgId)) {
                        end = i;
                        break;
                    }
                }
            }
            result = new ArrayList<>(all.subList(Math.max(0, end - Math.max(count, 0)), end));
        }
        ImCloud.ok(callback, result);
    }

    public TIMMessage getLastMsg() {
        String self = ImCloud.self();
        if (self == null) {
            return null;
        }
        synchronized (ImCloud.class) {
            List<TIMMessage> all = ImCloud.copyOf(self, type, peer);
            return all.isEmpty() ? null : all.get(all.size() - 1);
        }
    }

    public long getUnreadMessageNum() {
        String self = ImCloud.self();
        return self == null ? 0 : ImCloud.unread(self, type, peer);
    }

    /** Marks every message of the conversation read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack callback) {
        // The msg argument is ignored and every message is marked read, whereas the SDK marks read
        // only the messages up to the one given, or all of them when it is null.
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (ImCloud.class) {
            for (TIMMessage m : ImCloud.copyOf(self, type, peer)) {
                m.read = true;
            }
        }
        ImCloud.ok(callback);
    }

    /** Clears the logged-in user's copy of the history; the peer's stays. */
    public void deleteLocalMessage(TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (ImCloud.class) {
            ImCloud.copyOf(self, type, peer).clear();
        }
        ImCloud.ok(callback);
    }
}
