/*
 * Click handler for one group row. It toggles that group in the adapter's selectedGroups and sets
 * the row's checkmark to match, so the icon stays in step without a rebind.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import java.util.List;

/**
 * 选择或取消选中群
 */
public class GroupSelectListener implements View.OnClickListener {
    public final GroupListAdapter adapter;
    public final MessageGroupEntity group;
    public final ImageView checkView;

    public GroupSelectListener(GroupListAdapter adapter, MessageGroupEntity group, ImageView checkView) {
        this.adapter = adapter;
        this.group = group;
        this.checkView = checkView;
    }

    @Override
    public void onClick(View view) {
        // 选择或取消选中群
        List<MessageGroupEntity> clickedGroups = adapter.selectedGroups;
        // With a null selection list the click does nothing.
        if (clickedGroups != null) {
            boolean exist = adapter.containsGroup(clickedGroups, group);
            // Adding appends this exact object. Removing strips every entry with the same
            // group_id.
            if (!exist) {
                // 将group加入选中的群
                adapter.selectedGroups.add(group);
                checkView.setImageResource(R.mipmap.check_state);
            } else {
                // 将group从选中的群中去除
                adapter.removeGroup(adapter.selectedGroups, group);
                checkView.setImageResource(R.mipmap.uncheck_state);
            }
        }
    }
}
