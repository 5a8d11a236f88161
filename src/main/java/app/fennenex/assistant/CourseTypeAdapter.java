/*
 * A recycler adapter over strings that hands the binding of every row to the activity's static
 * bindItem, so the activity decides how each row looks.
 */
package app.fennenex.assistant;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class CourseTypeAdapter extends BaseRecyclerAdapter<String> {
    public final AssistantClassArrangeActivity activity;

    /**
     * The list is raw, but covert receives its items as String, so it must hold strings.
     */
    public CourseTypeAdapter(AssistantClassArrangeActivity activity, int layoutId, Context context, List list) {
        super(layoutId, context, list);
        this.activity = activity;
    }

    /**
     * covert is the base adapter's hook that runs for each row with that row's holder and item.
     */
    @Override
    public void covert(BaseViewHolder holder, String item) {
        AssistantClassArrangeActivity.bindItem(this.activity, holder, item);
    }
}
