/*
 * Supplies the tag views for the group category flow layout, one per string in the list.
 */
package app.chat.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 标签栏适配器
 */
public class GroupTagAdapter extends TagAdapter<String> {

    public final AddChatGroupActivity activity;

    public GroupTagAdapter(AddChatGroupActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // The root of item_chat_group must be a TextView or this cast fails. Because it is
        // inflated with no parent, the root's layout attributes are not applied.
        TextView tv = (TextView) View.inflate(activity, R.layout.item_chat_group, null);
        tv.setText(tag);
        return tv;
    }
}
