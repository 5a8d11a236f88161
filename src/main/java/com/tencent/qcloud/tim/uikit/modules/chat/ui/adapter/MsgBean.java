package com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter;

/** One line of a one-to-one class's message list: who said it and what. */
public class MsgBean {
    public String userName;
    public String content;

    public MsgBean(String userName, String content) {
        this.userName = userName;
        this.content = content;
    }
}
