package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's chat view: a title bar, the conversation's messages and an input bar.
 * Given a {@link ChatInfo} it loads the history of the conversation, marks it read, shows the
 * messages that arrive while it is open, and sends what is typed as a text message.
 */
public class ChatLayout extends LinearLayout implements TIMMessageListener {
    public static final int HISTORY_COUNT = 20;

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Button send;
    private ChatInfo chatInfo;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        // The input bar here is only a text field and a Send button, and sendText sends plain text
        // only, unlike TUIKit's chat view, whose input layout also offers voice, emoji and a panel
        // for pictures and files.
        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("Send");
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> sendText(input.getText().toString()));
    }

    public void initDefault() {
        titleBar.getLeftGroup().setVisibility(VISIBLE);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public EditText getInputText() {
        return input;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        conversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        TIMManager.getInstance().addMessageListener(this);
        loadMessages();
    }

    /** Reloads the newest messages of the conversation and marks them read. */
    public void loadMessages() {
        conversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                List<MessageInfo> rows = new ArrayList<>();
                for (TIMMessage m : messages) {
                    rows.add(MessageInfo.of(m));
                }
                messageLayout.getAdapter().setDataSource(rows);
                conversation.setReadMessage(null, null);
            }
        });
    }

    public void sendText(String text) {
        if (conversation == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                input.setText("");
                messageLayout.getAdapter().addMessage(MessageInfo.of(sent));
            }
        });
    }

    /** Shows the messages of this conversation among those that arrive, and marks them read. */
    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        if (conversation == null) {
            return false;
        }
        boolean any = false;
        for (TIMMessage m : messages) {
            TIMConversation c = m.getConversation();
            if (c.getType() == conversation.getType() && c.getPeer().equals(conversation.getPeer())) {
                messageLayout.getAdapter().addMessage(MessageInfo.of(m));
                any = true;
            }
        }
        if (any) {
            conversation.setReadMessage(null, null);
        }
        return false;
    }

    /** Stops listening; the conversation stays read up to now. */
    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(this);
        if (conversation != null) {
            conversation.setReadMessage(null, (TIMCallBack) null);
        }
    }
}
