/*
 * Binds the lecturer-list fragment's recycler view from its layout and clears it again. inject
 * looks the view up by id, casts it and stores it on the target, and reset drops that reference.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class CourseAppointmentLiveLecturerListFragment$$ViewInjector<T extends CourseAppointmentLiveLecturerListFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails if the layout has no view with this id, and castView fails if the
		// view is not a RecyclerViewFixed.
		view = finder.findRequiredView(source, R.id.rv_course_appointment_live_lecturer_list, "field 'recyclerViewFixed'");
		target.recyclerViewFixed = (RecyclerViewFixed) finder.castView(view, R.id.rv_course_appointment_live_lecturer_list, "field 'recyclerViewFixed'");
	}

	@Override
	public void reset(T target) {
		// After reset the field is null until the next inject, so code that reads
		// recyclerViewFixed must run between the two.
		target.recyclerViewFixed = null;
	}
}
