package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's conversation row. Type 1 is a chat; type 3 is the row that gathers the
 * friend requests waiting for an answer.
 */
public class ConversationInfo implements Serializable {
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_FRIEND_PENDENCY = 3;

    private int type = TYPE_COMMON;
    private String id;
    private String title;
    private boolean group;
    private boolean top;
    private int unRead;
    /**
     * This stub keeps the last message as plain preview text. TUIKit's row holds a MessageInfo
     * here.
     */
    private String lastMessage;
    private long lastMessageTime;
    private List<String> iconUrlList = new ArrayList<>();
    private List<TIMFriendPendencyItem> friendPendencys = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public List<String> getIconUrlList() {
        return iconUrlList;
    }

    public List<TIMFriendPendencyItem> getFriendPendencys() {
        return friendPendencys;
    }

    public void setFriendPendencys(List<TIMFriendPendencyItem> friendPendencys) {
        this.friendPendencys = friendPendencys;
    }
}
