/*
 * Binds each String row of a chip-style recycler list by delegating to the static
 * ArrangeMechanismCourseActivity.bindTimeSlot, so all row drawing logic stays in that activity.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeMechanismCourseChipAdapter extends BaseRecyclerAdapter<String> {
    public final ArrangeMechanismCourseActivity activity;

    /**
     * The layout id and list pass straight to BaseRecyclerAdapter; the activity is kept only to be
     * handed back to bindTimeSlot.
     */
    public ArrangeMechanismCourseChipAdapter(ArrangeMechanismCourseActivity activity, int item_arrange_course_chip_layout, Context context, List list) {
        super(item_arrange_course_chip_layout, context, list);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String item) {
        ArrangeMechanismCourseActivity.bindTimeSlot(activity, holder, item);
    }
}
