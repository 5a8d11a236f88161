/*
 * Applies a date picked in the dialog to the arranging screen. The year, month and day are joined
 * with dashes, shown in the date view if it is bound, and stored as a parsed date; appointments
 * are then reloaded for that date.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

import app.common.CommonUtils;
import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;

public class CourseDatePickListener implements DatePickerDialog.OnDateSelectListener {

	public CourseDatePickListener(ArrangeMechanismCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSelected(String year, String month, String day) {
		// The joined text must match the yyyy-MM-dd pattern parsed below, so the picker's parts
		// are used as given.
		String date = CommonUtils.joinStrings(year, "-", month, "-", day);

		if (this.activity.tvDate != null) {
			this.activity.tvDate.setText(date);
		}
		ArrangeMechanismCourseActivity.setSelectedDate(this.activity, DateUtils.parseDate(date, "yyyy-MM-dd"));

		// The reload runs after the date is stored, so it works with the new selection.
		ArrangeMechanismCourseActivity.refreshAppointments(this.activity);
	}

	public final ArrangeMechanismCourseActivity activity;
}
