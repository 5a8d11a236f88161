package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for TUIKit's message list: reports taps on avatars and long presses on messages, lets
 * the app draw its custom messages, and offers copy and delete on a message.
 */
public class MessageLayout extends MessageLayoutUI {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** Draws a custom message into its bubble; false leaves the bubble to show the raw data. */
    public interface OnCustomMessageDrawListener {
        boolean onDraw(ViewGroup parent, MessageInfo info);
    }

    private OnItemClickListener onItemClickListener;
    private OnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(OnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
        render();
    }

    @Override
    protected boolean drawCustom(ViewGroup bubble, MessageInfo info) {
        return onCustomMessageDrawListener != null && onCustomMessageDrawListener.onDraw(bubble, info);
    }

    /**
     * Rows are reported with positions counted from 1, as the kit's list reports them (its header
     * row comes first).
     */
    @Override
    protected void bindRow(final int position, final MessageInfo info, View avatar, View bubble) {
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position + 1, info);
            }
        });
        bubble.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position + 1, info);
            }
            return true;
        });
    }

    /** Offers copy (text messages) and delete for the message at {@code index}. */
    public void showItemPopMenu(final int index, final MessageInfo info, View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, android.R.string.copy);
        }
        menu.getMenu().add(0, 2, 1, "Delete");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", info.getExtra()));
            } else {
                adapter.removeMessage(index);
            }
            return true;
        });
        menu.show();
    }
}
