package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's conversation list: one row a conversation (title, last message, unread
 * badge). A tap opens it; a long press offers pinning and deleting.
 */
public class ConversationListLayout extends ScrollView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemDeleteAndTopClickListener {
        void onItemDeleted(View view, int position, ConversationInfo messageInfo);

        void onItemTop(View view, int position, ConversationInfo messageInfo);
    }

    private final LinearLayout rows;
    private final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteAndTopClickListener onItemDeleteAndTopClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemDeleteAndTopClickListener(OnItemDeleteAndTopClickListener listener) {
        this.onItemDeleteAndTopClickListener = listener;
    }

    public List<ConversationInfo> getDataSource() {
        return data;
    }

    public View getRow(int position) {
        return rows.getChildAt(position);
    }

    /**
     * Every row is built at once, inside a ScrollView, each time the data is set, unlike TUIKit's
     * conversation list, which is a RecyclerView that binds rows through an adapter as they come
     * into view.
     */
    public void setDataSource(List<ConversationInfo> conversations) {
        data.clear();
        data.addAll(conversations);
        rows.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final ConversationInfo info = data.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(info.isTop() ? 0xfff0f0f0 : Color.WHITE);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getContext());
            title.setTextColor(Color.BLACK);
            title.setText(info.getTitle());
            TextView last = new TextView(getContext());
            last.setText(info.getLastMessage());
            texts.addView(title);
            texts.addView(last);
            UnreadCountTextView badge = new UnreadCountTextView(getContext());
            badge.setText(String.valueOf(info.getUnRead()));
            badge.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(badge, new LinearLayout.LayoutParams(pad * 2, pad * 2));
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(v -> {
                PopupMenu menu = new PopupMenu(getContext(), v);
                menu.getMenu().add(0, 1, 0, "Top");
                menu.getMenu().add(0, 2, 1, "Delete");
                menu.setOnMenuItemClickListener(item -> {
                    if (onItemDeleteAndTopClickListener != null) {
                        if (item.getItemId() == 1) {
                            onItemDeleteAndTopClickListener.onItemTop(v, position, info);
                        } else {
                            onItemDeleteAndTopClickListener.onItemDeleted(v, position, info);
                        }
                    }
                    return true;
                });
                menu.show();
                return true;
            });
            rows.addView(row);
        }
    }
}
