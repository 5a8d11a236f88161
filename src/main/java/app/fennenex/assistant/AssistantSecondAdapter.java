/*
 * Recycler adapter that shows week strings for AssistantClassArrangeActivity and leaves every row
 * to the activity's binding code.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import java.util.List;

public class AssistantSecondAdapter extends BaseRecyclerAdapter<String> {
    public final AssistantClassArrangeActivity activity;

    /**
     * The Context only reaches the base adapter. The activity is kept for binding.
     */
    public AssistantSecondAdapter(AssistantClassArrangeActivity activity, int item_week, Context context, List<String> weeks) {
        super(item_week, context, weeks);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String week) {
        // Each row is handed to the activity's static bindItem together with its week string; this
        // adapter adds no row logic of its own, so layout changes for a row go there.
        AssistantClassArrangeActivity.bindItem(activity, holder, week);
    }
}
