package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for TUIKit's message list view: one row a message, the other side's on the left and
 * this side's on the right, with an avatar square, a bubble and the time under it. The style
 * setters change how rows are drawn. The adapter of the list on screen is kept in {@link #mAdapter}.
 */
public abstract class MessageLayoutUI extends ScrollView {

    /** The adapter of the message list on screen, or null when no chat is open. */
    public static MessageListAdapter mAdapter;

    protected final LinearLayout rows;
    protected final MessageListAdapter adapter;
    /**
     * Stored but never read when the rows are drawn, and the same holds for the three tips-message
     * fields below; TUIKit applies the avatar radius and the tips-message style to the rows it
     * draws.
     */
    protected int avatarRadius;
    protected int[] avatarSize = {42, 42};
    protected int chatContextFontSize = 14;
    protected int rightChatContentFontColor = Color.WHITE;
    protected int leftChatContentFontColor = Color.BLACK;
    protected int chatTimeFontSize = 12;
    protected int chatTimeFontColor = Color.GRAY;
    protected Drawable tipsMessageBubble = new ColorDrawable(Color.LTGRAY);
    protected int tipsMessageFontSize = 12;
    protected int tipsMessageFontColor = Color.DKGRAY;

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new MessageListAdapter(this);
        mAdapter = adapter;
    }

    public MessageListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter == adapter) {
            mAdapter = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAdapter = adapter;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public void setTipsMessageBubble(Drawable bubble) {
        tipsMessageBubble = bubble;
    }

    public void setTipsMessageFontSize(int size) {
        tipsMessageFontSize = size;
    }

    public void setTipsMessageFontColor(int color) {
        tipsMessageFontColor = color;
    }

    /** The avatar of the row at {@code position}. */
    public View getAvatar(int position) {
        ViewGroup row = (ViewGroup) rows.getChildAt(position);
        return row == null ? null : ((ViewGroup) row.getChildAt(0)).getChildAt(0);
    }

    protected abstract void bindRow(int position, MessageInfo info, View avatar, View bubble);

    /** Draws a custom message into {@code bubble}; false leaves the plain text of its JSON. */
    protected abstract boolean drawCustom(ViewGroup bubble, MessageInfo info);

    void render() {
        rows.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            MessageInfo info = adapter.getDataSource().get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout line = new LinearLayout(getContext());
            line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            ImageView avatar = new ImageView(getContext());
            avatar.setBackgroundColor(info.isSelf() ? 0xff3f8ef7 : Color.GRAY);
            FrameLayout bubble = new FrameLayout(getContext());
            bubble.setPadding(pad, pad, pad, pad);
            bubble.setBackgroundColor(info.isSelf() ? 0xff3f8ef7 : Color.WHITE);
            if (info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM || !drawCustom(bubble, info)) {
                TextView text = new TextView(getContext());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatContextFontSize);
                text.setTextColor(info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor);
                text.setText(info.getExtra());
                bubble.addView(text);
            }
            line.addView(avatar, new LinearLayout.LayoutParams((int) (avatarSize[0] * density), (int) (avatarSize[1] * density)));
            line.addView(bubble, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (info.isSelf()) {
                // avatar stays the first child; right to left puts it at the end
                line.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            }
            TextView time = new TextView(getContext());
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatTimeFontSize);
            time.setTextColor(chatTimeFontColor);
            time.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(info.getMsgTime() * 1000)));
            row.addView(line);
            row.addView(time);
            rows.addView(row);
            bindRow(i, info, avatar, bubble);
        }
        post(() -> fullScroll(FOCUS_DOWN));
    }
}
