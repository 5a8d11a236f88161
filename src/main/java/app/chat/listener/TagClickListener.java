/*
 * Records the tag tapped in the flow layout as the new group's category.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.classroom.ui.AgeGradeDictionary;

/**
 * 标签点击监听
 */
public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final AddChatGroupActivity activity;

    public TagClickListener(AddChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tag array is looked up by the activity's page type on each click, and position must
        // index the same list the adapter shows: position 1 stores tags[1].
        String[] tags = AgeGradeDictionary.getInstance().getTags(AddChatGroupActivity.getPageType(activity));
        AddChatGroupActivity.setCategory(activity, tags[position]);
        return false;
    }
}
