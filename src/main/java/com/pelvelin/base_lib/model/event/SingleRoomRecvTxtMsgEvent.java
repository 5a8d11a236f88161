package com.pelvelin.base_lib.model.event;

/** A text message received in a one-to-one class room. */
public class SingleRoomRecvTxtMsgEvent {
    public String userName;
    public String content;

    public SingleRoomRecvTxtMsgEvent(String userName, String content) {
        this.userName = userName;
        this.content = content;
    }
}
