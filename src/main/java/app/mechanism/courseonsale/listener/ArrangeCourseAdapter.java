/*
 * Recycler adapter whose rows are strings. Binding each row is delegated entirely to the
 * activity's bindTimeSlot, so all row layout and listener wiring lives in the activity.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class ArrangeCourseAdapter extends BaseRecyclerAdapter<String> {

	/**
	 * The raw list is passed straight to the base adapter as the row data.
	 */
	public ArrangeCourseAdapter(ArrangeMechanismCourseActivity activity, int layoutId, Context context, List datas) {
		super(layoutId, context, datas);
		this.activity = activity;
	}

	@Override
	public void covert(BaseViewHolder helper, String item) {
		ArrangeMechanismCourseActivity.bindTimeSlot(this.activity, helper, item);
	}

	public final ArrangeMechanismCourseActivity activity;
}
