package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit's message list adapter: the rows of the open chat, drawn by its layout. */
public class MessageListAdapter {
    private final List<MessageInfo> data = new ArrayList<>();
    private final MessageLayoutUI layout;

    MessageListAdapter(MessageLayoutUI layout) {
        this.layout = layout;
    }

    public List<MessageInfo> getDataSource() {
        return data;
    }

    public void setDataSource(List<MessageInfo> messages) {
        data.clear();
        data.addAll(messages);
        layout.render();
    }

    public void addMessage(MessageInfo info) {
        data.add(info);
        layout.render();
    }

    /** Shows a custom message (its JSON) that this side has just sent. */
    public void addDataSource(String json) {
        addMessage(MessageInfo.ofCustom(TIMManager.getInstance().getLoginUser(), json));
    }

    public void removeMessage(int index) {
        if (index >= 0 && index < data.size()) {
            data.remove(index);
            layout.render();
        }
    }
}
