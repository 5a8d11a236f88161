/*
 * Reacts to a date picked in the date picker. It joins year, month and day with dashes, shows the
 * text in the activity's course-time view if that view exists, stores the parsed date on the
 * activity and reloads its adapter.
 */
package app.cytalia.callbacks;

import android.widget.TextView;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;
import app.common.CommonUtils;

public class CourseTimePickListener implements DatePickerDialog.OnDateSelectListener {
    public final ExclusiveCourseAppointmentActivity activity;

    public CourseTimePickListener(ExclusiveCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The parts are joined exactly as the picker gives them, with no padding; the parse below
        // expects them to fit the yyyy-MM-dd pattern.
        String resultDate = CommonUtils.concat(year, "-", month, "-", day);
        TextView tvCourseTime = activity.tvCourseTime;
        // The null check guards only the label. The date is still stored and the adapter reloaded
        // when the view is missing.
        if (tvCourseTime != null) {
            tvCourseTime.setText(resultDate);
        }
        ExclusiveCourseAppointmentActivity.setSelectedDate(activity, DateUtils.parseDate(resultDate, "yyyy-MM-dd"));
        ExclusiveCourseAppointmentActivity.reloadAdapter(activity);
    }

}
