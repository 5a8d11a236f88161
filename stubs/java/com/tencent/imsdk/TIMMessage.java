/*
 * Messages hold elements and get, when sent, a process-wide sequence, an id built from it and a
 * time in seconds; copyFor makes each side's copy, marked read only for its sender.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the Tencent IM SDK: a message of elements, stamped by the in-process cloud when sent. */
public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();

    private final List<TIMElem> elements = new ArrayList<>();
    String msgId = "";
    String sender = "";
    String self = "";
    TIMConversationType type = TIMConversationType.Invalid;
    String peer = "";
    long timestamp;
    long seq;
    boolean read;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender.equals(self);
    }

    public long timestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return read || isSelf();
    }

    public TIMConversation getConversation() {
        return new TIMConversation(type, peer);
    }

    /** A copy of this message as seen from the side of {@code owner}. */
    TIMMessage copyFor(String owner, String peerOfOwner) {
        TIMMessage m = new TIMMessage();
        m.elements.addAll(elements);
        m.msgId = msgId;
        m.sender = sender;
        m.self = owner;
        m.type = type;
        m.peer = peerOfOwner;
        m.timestamp = timestamp;
        m.seq = seq;
        m.read = sender.equals(owner);
        return m;
    }

    void stamp(String from, TIMConversationType type, String peer) {
        this.seq = SEQ.incrementAndGet();
        this.msgId = "msg-" + seq;
        this.sender = from;
        this.self = from;
        this.type = type;
        this.peer = peer;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.read = true;
    }
}
