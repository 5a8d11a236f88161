/*
 * Binds a vertical list of String time slots through the shared static bindTimeSlot on
 * ArrangeMechanismCourseActivity, so this adapter differs from its siblings only in its layout and
 * list.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeMechanismCourseListAdapter extends BaseRecyclerAdapter<String> {
    public final ArrangeMechanismCourseActivity activity;

    /**
     * The grid-named layout id is passed on unchanged; the stored activity is what bindTimeSlot
     * draws each row against.
     */
    public ArrangeMechanismCourseListAdapter(ArrangeMechanismCourseActivity activity, int item_arrange_course_grid_layout, Context context, List list) {
        super(item_arrange_course_grid_layout, context, list);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String item) {
        ArrangeMechanismCourseActivity.bindTimeSlot(activity, holder, item);
    }
}
