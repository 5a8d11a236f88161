/*
 * Recycler adapter over a list of week strings for AssistantClassArrangeActivity; each row is
 * bound by the activity rather than here.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import java.util.List;

public class AssistantFirstAdapter extends BaseRecyclerAdapter<String> {
    public final AssistantClassArrangeActivity activity;

    /**
     * Only the activity is kept. The Context goes to the base adapter.
     */
    public AssistantFirstAdapter(AssistantClassArrangeActivity activity, int item_week, Context context, List<String> weeks) {
        super(item_week, context, weeks);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String week) {
        // Filling a row means calling the activity's static bindItem with the holder and this
        // row's week string, so any change to how a week row looks belongs in bindItem.
        AssistantClassArrangeActivity.bindItem(activity, holder, week);
    }
}
