/*
 * Drives the pick list of String slots; every row is bound by
 * ArrangeMechanismCourseActivity.bindTimeSlot, so changes to how a slot looks are made there, not
 * here.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeMechanismCoursePickAdapter extends BaseRecyclerAdapter<String> {
    public final ArrangeMechanismCourseActivity activity;

    /**
     * Layout and list go to the base adapter as given; the activity is kept so that covert can
     * hand it to bindTimeSlot.
     */
    public ArrangeMechanismCoursePickAdapter(ArrangeMechanismCourseActivity activity, int item_arrange_course_pick_layout, Context context, List list) {
        super(item_arrange_course_pick_layout, context, list);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String item) {
        ArrangeMechanismCourseActivity.bindTimeSlot(activity, holder, item);
    }
}
