/*
 * Reacts to the syllabus switch on the master-appointment screen. Turning it on refreshes the
 * syllabus only when the activity judges the course number valid. Any other path clears the
 * syllabus adapter's data when an adapter exists.
 */
package app.mechanism.courseonsale.listener;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;

import java.util.ArrayList;

public class AppointmentSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	public AppointmentSwitchListener(InsertMechanismMasterAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked) {
			if (InsertMechanismMasterAppointmentActivity.isCourseNumberValid(this.activity)) {
				InsertMechanismMasterAppointmentActivity.refreshSyllabus(this.activity);
			} else {
				// An invalid course number pushes the switch back off, so it does not stay on
				// without a refreshed syllabus.
				this.activity.switchSyllabus.setChecked(false);

				// The adapter may not exist yet, so the null check keeps a toggle made before the
				// syllabus was first built from failing.
				if (InsertMechanismMasterAppointmentActivity.getSyllabusAdapter(this.activity) != null) {
					InsertMechanismMasterAppointmentActivity.getSyllabusAdapter(this.activity).setData(new ArrayList<>());
				}
			}

		} else {
			if (InsertMechanismMasterAppointmentActivity.getSyllabusAdapter(this.activity) != null) {
				InsertMechanismMasterAppointmentActivity.getSyllabusAdapter(this.activity).setData(new ArrayList<>());
			}
		}
	}

	public final InsertMechanismMasterAppointmentActivity activity;

}
