/*
 * Toggles a course name in the arranging activity's shared selected-slot collection on each tap
 * and mirrors membership in the view's selected state. Unlike AppointmentSlotClickListener, it has
 * no booked check, and it returns early when that collection is null.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;

public class CourseToggleClickListener implements View.OnClickListener {

	public CourseToggleClickListener(ArrangeMechanismCourseActivity activity, String courseName, TextView view) {
		this.activity = activity;
		this.courseName = courseName;

		this.view = view;
	}

	@Override
	public void onClick(View clicked) {
		if(ArrangeMechanismCourseActivity.getSelectedSlots(this.activity) == null){
			return;
		}
		// The first tap adds the name and selects the view, and the next tap removes it and
		// deselects the view. The view therefore matches the collection as long as only these
		// listeners change it.
		if (!ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).contains(this.courseName)) {
			ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).add(this.courseName);
			this.view.setSelected(true);
		} else {
			ArrangeMechanismCourseActivity.getSelectedSlots(this.activity).remove(this.courseName);

			this.view.setSelected(false);
		}
	}

	public final ArrangeMechanismCourseActivity activity;
	public final String courseName;
	public final TextView view;
}
