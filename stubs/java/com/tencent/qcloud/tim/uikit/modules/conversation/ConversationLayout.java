package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Stand-in for TUIKit's conversation screen view: a title bar (id conversation_title), a
 * container the app may fill, and the conversation list, loaded from
 * {@link ConversationManagerKit}.
 */
public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final FrameLayout customContainer;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setId(R.id.conversation_title);
        customContainer = new FrameLayout(context);
        conversationList = new ConversationListLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(customContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        loadConversationList();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public FrameLayout getCustomContainer() {
        return customContainer;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void loadConversationList() {
        conversationList.setDataSource(ConversationManagerKit.getInstance().loadConversation());
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation);
        loadConversationList();
    }

    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(conversation);
        loadConversationList();
    }
}
