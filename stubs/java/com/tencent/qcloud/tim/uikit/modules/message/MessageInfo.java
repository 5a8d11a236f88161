package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

/** Stand-in for TUIKit's message row: a text or custom message, its sender and time. */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    private String fromUser;
    private boolean self;
    private int msgType;
    private String extra;
    private long msgTime;

    /** The row of a message of the SDK. */
    public static MessageInfo of(TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.fromUser = message.getSender();
        info.self = message.isSelf();
        info.msgTime = message.timestamp();
        TIMElem elem = message.getElement(0);
        if (elem instanceof TIMCustomElem) {
            info.msgType = MSG_TYPE_CUSTOM;
            info.extra = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
        } else {
            info.msgType = MSG_TYPE_TEXT;
            info.extra = elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText() : "";
        }
        return info;
    }

    /** A row for a custom message that this side sent and that shows before the SDK answers. */
    public static MessageInfo ofCustom(String fromUser, String json) {
        MessageInfo info = new MessageInfo();
        info.fromUser = fromUser;
        info.self = true;
        info.msgType = MSG_TYPE_CUSTOM;
        info.extra = json;
        info.msgTime = System.currentTimeMillis() / 1000;
        return info;
    }

    public String getFromUser() {
        return fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The text of a text message, or the JSON of a custom one. */
    public String getExtra() {
        return extra;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
