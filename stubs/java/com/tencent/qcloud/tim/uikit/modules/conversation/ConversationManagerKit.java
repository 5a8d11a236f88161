/*
 * This stub's loadConversation builds the rows and returns them directly, in the same call, while
 * TUIKit's version takes a callback and hands the rows over later.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for TUIKit's conversation manager: builds the logged-in user's conversation rows
 * (pinned first, then by last message; a row for waiting friend requests on top), and tells its
 * watchers the unread total whenever a message arrives or the list is rebuilt.
 */
public class ConversationManagerKit implements TIMMessageListener {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();
    private final Set<String> topIds = new HashSet<>();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
        TIMManager.getInstance().addMessageListener(this);
        watcher.updateUnread(unreadTotal());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public int unreadTotal() {
        int total = 0;
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            total += (int) c.getUnreadMessageNum();
        }
        return total;
    }

    public void notifyUnread() {
        int total = unreadTotal();
        for (MessageUnreadWatcher w : new ArrayList<>(watchers)) {
            w.updateUnread(total);
        }
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        notifyUnread();
        return false;
    }

    public List<ConversationInfo> loadConversation() {
        List<ConversationInfo> top = new ArrayList<>();
        List<ConversationInfo> rest = new ArrayList<>();
        List<TIMFriendPendencyItem> pendencies = TIMFriendshipManager.getInstance().queryPendencyList();
        if (!pendencies.isEmpty()) {
            ConversationInfo info = new ConversationInfo();
            info.setType(ConversationInfo.TYPE_FRIEND_PENDENCY);
            info.setId("friend_pendency");
            info.setTitle(pendencies.get(pendencies.size() - 1).getIdentifier());
            info.setFriendPendencys(pendencies);
            int in = 0;
            for (TIMFriendPendencyItem item : pendencies) {
                if (item.getType() == TIMFriendPendencyItem.TIM_PENDENCY_COME_IN) {
                    in++;
                }
            }
            info.setUnRead(in);
            top.add(info);
        }
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == TIMConversationType.Group;
            info.setId(c.getPeer());
            info.setGroup(group);
            String title = c.getPeer();
            if (group) {
                String name = TIMGroupManager.getInstance().queryGroupName(c.getPeer());
                title = name == null ? title : name;
            } else {
                TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(c.getPeer());
                if (p != null) {
                    if (!p.getNickName().isEmpty()) {
                        title = p.getNickName();
                    }
                    if (!p.getFaceUrl().isEmpty()) {
                        info.getIconUrlList().add(p.getFaceUrl());
                    }
                }
            }
            info.setTitle(title);
            info.setUnRead((int) c.getUnreadMessageNum());
            TIMMessage last = c.getLastMsg();
            if (last != null) {
                info.setLastMessage(preview(last));
                info.setLastMessageTime(last.timestamp());
            }
            info.setTop(topIds.contains(c.getPeer()));
            (info.isTop() ? top : rest).add(info);
        }
        top.addAll(rest);
        notifyUnread();
        return top;
    }

    private static String preview(TIMMessage m) {
        TIMElem e = m.getElement(0);
        if (e instanceof TIMTextElem) {
            return ((TIMTextElem) e).getText();
        }
        return e instanceof TIMCustomElem ? "[custom]" : "";
    }

    public void deleteConversation(ConversationInfo info) {
        TIMManager.getInstance().deleteConversation(
                info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, info.getId());
        topIds.remove(info.getId());
        notifyUnread();
    }

    public void setConversationTop(ConversationInfo info) {
        if (!topIds.remove(info.getId())) {
            topIds.add(info.getId());
        }
    }
}
