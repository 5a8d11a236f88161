/*
 * Handles a tap on one appointment time slot in the course-arranging screen. A slot whose entity
 * reports it is already booked only shows a message. Otherwise the slot's course name is toggled
 * in the activity's shared selected-slot collection, and the view's selected state is kept in step
 * with that membership.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.common.CommonUtils;

public class AppointmentSlotClickListener implements View.OnClickListener {

	public AppointmentSlotClickListener(ArrangeMechanismCourseActivity activity, MasterAppointmentEntity entity, String courseName, TextView view) {
		this.activity = activity;
		this.entity = entity;
		this.courseName = courseName;

		this.view = view;
	}

	@Override
	public void onClick(View clicked) {
		// This listener never adds a booked slot, so tapping one leaves both the selection and the
		// view unchanged.
		if (this.entity.isIs_appointment()) {
			CommonUtils.showMessage(this.activity, R.string.The_current_time_has_been_booked, this.activity);
		} else if (!ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).contains(this.courseName)) {
			ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).add(this.courseName);
			this.view.setSelected(true);
		} else {
			ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).remove(this.courseName);
			this.view.setSelected(false);
		}
	}

	public final ArrangeMechanismCourseActivity activity;
	public final MasterAppointmentEntity entity;
	public final String courseName;
	public final TextView view;
}
