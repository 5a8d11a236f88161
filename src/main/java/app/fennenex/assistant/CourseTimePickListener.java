/*
 * Reacts to a date chosen in the picker by showing the date in the course-time label, storing it
 * parsed on the activity, and reloading appointments.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;
import app.common.CommonUtils;

public class CourseTimePickListener implements DatePickerDialog.OnDateSelectListener {
    public final AssistantClassArrangeActivity activity;

    public CourseTimePickListener(AssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The three parts are joined with empty separators, and the result is then parsed with the
        // yyyy-MM-dd pattern.
        String date = CommonUtils.concat(year, "", month, "", day);
        // The label may be unbound, so the text is only set when it exists. The stored date and
        // the reload still happen either way.
        if (this.activity.tvCourseTime != null) {
            this.activity.tvCourseTime.setText(date);
        }
        AssistantClassArrangeActivity.setDate(this.activity, DateUtils.parseDate(date, "yyyy-MM-dd"));
        // The reload comes last, so anything it reads from the activity's date already holds this
        // pick.
        this.activity.loadAppointments();
    }
}
