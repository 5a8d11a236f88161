package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's contact list: one row a contact (avatar placeholder, nickname or id),
 * in the order given. A tap opens the contact through the item listener or, once a selection
 * listener is set, ticks the row's box and reports the change. An empty list shows a line
 * saying so.
 */
public class ContactListView extends ScrollView {

    public static final class DataSource {
        public static final int UNKNOWN = -1;
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    private final LinearLayout rows;
    private final List<ContactItemBean> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnSelectChangedListener selectChangedListener;
    private int dataSource = DataSource.UNKNOWN;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDataSource(List<ContactItemBean> contacts) {
        data.clear();
        if (contacts != null) {
            data.addAll(contacts);
        }
    }

    public List<ContactItemBean> getDataSource() {
        return data;
    }

    /** Shows the contacts set for {@code dataSource} (a {@link DataSource} value). */
    public void loadDataSource(int dataSource) {
        // The value is only stored, and the rows show whatever setDataSource last gave. In TUIKit,
        // loadDataSource instead fetches the list for the chosen source, such as friends,
        // blacklist or groups, from the IM SDK.
        this.dataSource = dataSource;
        render();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        this.selectChangedListener = listener;
        render();
    }

    /** The row of the contact at {@code position}. */
    public LinearLayout getRow(int position) {
        return (LinearLayout) rows.getChildAt(position);
    }

    private void render() {
        rows.removeAllViews();
        Context context = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        if (data.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("—");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(pad, pad, pad, pad);
            rows.addView(empty);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final ContactItemBean bean = data.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            final CheckBox box = new CheckBox(context);
            box.setChecked(bean.isSelected());
            box.setClickable(false);
            box.setVisibility(selectChangedListener != null ? VISIBLE : GONE);
            ImageView avatar = new ImageView(context);
            avatar.setBackgroundColor(Color.LTGRAY);
            int size = pad * 3;
            TextView name = new TextView(context);
            name.setPadding(pad, 0, 0, 0);
            name.setTextColor(Color.BLACK);
            name.setText(TextUtils.isEmpty(bean.getRemark())
                    ? (TextUtils.isEmpty(bean.getNickname()) ? bean.getId() : bean.getNickname()) : bean.getRemark());
            row.addView(box);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            row.addView(name);
            row.setOnClickListener(v -> {
                if (selectChangedListener != null) {
                    bean.setSelected(!bean.isSelected());
                    box.setChecked(bean.isSelected());
                    selectChangedListener.onSelectChanged(bean, bean.isSelected());
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, bean);
                }
            });
            rows.addView(row);
        }
    }
}
