package app.live.setting.listener;

import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked day of the course: shown, and handed to the six time-of-day pages.
 */
public class DatePickListener implements DatePickerDialog.OnDateSelectListener {
    public final UpdateLiveCourseActivity activity;

    public DatePickListener(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        activity.date = year + "-" + month + "-" + day;
        activity.tvClassDate.setText(activity.date);
        activity.updateFragments();
    }
}
