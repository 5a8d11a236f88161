/*
 * Fills a grid of String time slots by passing each row holder and item to
 * ArrangeMechanismCourseActivity.bindTimeSlot, so the grid looks exactly like the other
 * arrange-course lists.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeMechanismCourseGridAdapter extends BaseRecyclerAdapter<String> {
    public final ArrangeMechanismCourseActivity activity;

    /**
     * BaseRecyclerAdapter receives the layout and list; the activity is stored only so covert can
     * give it to bindTimeSlot.
     */
    public ArrangeMechanismCourseGridAdapter(ArrangeMechanismCourseActivity activity, int item_arrange_course_grid_layout, Context context, List mList) {
        super(item_arrange_course_grid_layout, context, mList);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String item) {
        ArrangeMechanismCourseActivity.bindTimeSlot(activity, holder, item);
    }
}
