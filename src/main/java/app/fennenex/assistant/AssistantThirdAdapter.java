/*
 * Recycler adapter over week strings for AssistantClassArrangeActivity; it keeps the activity so
 * that rows can be bound there.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import java.util.List;

public class AssistantThirdAdapter extends BaseRecyclerAdapter<String> {
    public final AssistantClassArrangeActivity activity;

    public AssistantThirdAdapter(AssistantClassArrangeActivity activity, int item_week, Context context, List<String> weeks) {
        super(item_week, context, weeks);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String week) {
        // Binding is delegated in full to the activity's static bindItem, which gets the holder
        // and this row's week string.
        AssistantClassArrangeActivity.bindItem(activity, holder, week);
    }
}
