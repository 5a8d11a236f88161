package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's entry point: login of one user of the in-process cloud
 * ({@link ImCloud}), conversations and message listeners.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs {@code identifier} in; the signature is not checked, there being no cloud to check it. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty()) {
            ImCloud.fail(callback, 6011, "invalid identifier");
            return;
        }
        synchronized (ImCloud.class) {
            ImCloud.loginUser = identifier;
            ImCloud.loggedOut = false;
            ImCloud.profile(identifier);
        }
        ImCloud.ok(callback);
    }

    public void logout(TIMCallBack callback) {
        synchronized (ImCloud.class) {
            ImCloud.loginUser = null;
            ImCloud.loggedOut = true;
        }
        ImCloud.ok(callback);
    }

    /** The logged-in user's id, or an empty string when nobody is logged in. */
    public String getLoginUser() {
        String self = ImCloud.self();
        return self == null ? "" : self;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The logged-in user's conversations that hold a message, newest last message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        String self = ImCloud.self();
        if (self == null) {
            return list;
        }
        synchronized (ImCloud.class) {
            String prefix = self + "|";
            for (Map.Entry<String, List<TIMMessage>> e : ImCloud.messages.entrySet()) {
                if (e.getKey().startsWith(prefix) && !e.getValue().isEmpty()) {
                    String[] parts = e.getKey().split("\\|", 3);
                    list.add(new TIMConversation(TIMConversationType.valueOf(parts[1]), parts[2]));
                }
            }
        }
        list.sort((a, b) -> Long.compare(seqOf(b.getLastMsg()), seqOf(a.getLastMsg())));
        return list;
    }

    private static long seqOf(TIMMessage m) {
        return m == null ? 0 : m.seq;
    }

    /** Deletes the logged-in user's copy of a conversation. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        String self = ImCloud.self();
        if (self == null) {
            return false;
        }
        synchronized (ImCloud.class) {
            return ImCloud.messages.remove(ImCloud.key(self, type, peer)) != null;
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        synchronized (ImCloud.class) {
            if (!ImCloud.listeners.contains(listener)) {
                ImCloud.listeners.add(listener);
            }
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        synchronized (ImCloud.class) {
            ImCloud.listeners.remove(listener);
        }
    }
}
