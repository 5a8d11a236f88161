package com.pelvelin.base_lib.model.event;

/** The total of unread chat messages. */
public class UnReadMsgEvent {
    public int count;

    public UnReadMsgEvent(int count) {
        this.count = count;
    }
}
