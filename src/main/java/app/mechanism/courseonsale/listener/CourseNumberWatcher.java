/*
 * Watches the course-number field on the master-appointment screen and clears the field whenever
 * its whole text becomes exactly 0, so a lone zero cannot stand as the count. The before and after
 * hooks do nothing.
 */
package app.mechanism.courseonsale.listener;

import android.text.Editable;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;

public class CourseNumberWatcher implements android.text.TextWatcher {

	public CourseNumberWatcher(InsertMechanismMasterAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString();
		// The check compares the whole string, so only the full text 0 is cleared; values such as
		// 10 or 05 are left alone.
		if (text.equals("0")) {
			if (this.activity.etCourseNumber != null) {
				this.activity.etCourseNumber.setText("");
			}
		}
	}

	@Override
	public void afterTextChanged(Editable text) {
	}

	public final InsertMechanismMasterAppointmentActivity activity;

}
