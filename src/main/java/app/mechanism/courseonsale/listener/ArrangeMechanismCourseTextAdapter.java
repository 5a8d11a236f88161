/*
 * Renders the text rows of the arranging screen; each String item and its view holder go to
 * ArrangeMechanismCourseActivity.bindTimeSlot, which all the arrange-course adapters share.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeMechanismCourseTextAdapter extends BaseRecyclerAdapter<String> {
    public final ArrangeMechanismCourseActivity activity;

    /**
     * The layout id and time list go to the base adapter; the activity is stored only for the
     * bindTimeSlot call.
     */
    public ArrangeMechanismCourseTextAdapter(ArrangeMechanismCourseActivity activity, int item_arrange_course_list_layout, Context context, List time) {
        super(item_arrange_course_list_layout, context, time);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder viewHolder, String item) {
        ArrangeMechanismCourseActivity.bindTimeSlot(activity, viewHolder, item);
    }

}
