/*
 * Adapter for a recycler list of strings. Binding is delegated row by row to
 * ExclusiveCourseAppointmentActivity.bindItem, using the activity given at construction.
 */
package app.cytalia.callbacks;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ExclusiveCourseListAdapter extends BaseRecyclerAdapter<String> {
    public final ExclusiveCourseAppointmentActivity activity;

    public ExclusiveCourseListAdapter(ExclusiveCourseAppointmentActivity activity,
                                      int layoutRes, Context context, List dataList) {
        super(layoutRes, context, dataList);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String model) {
        ExclusiveCourseAppointmentActivity.bindItem(activity, holder, model);
    }

}
