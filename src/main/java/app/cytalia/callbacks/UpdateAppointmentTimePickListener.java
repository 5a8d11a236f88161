/*
 * Handles a date picked on the appointment update screen. It stores the date string on the
 * activity, refreshes the date display, and then reloads the class list.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import app.ui.animation.picker.DatePickerDialog;
import app.common.CommonUtils;

public class UpdateAppointmentTimePickListener implements DatePickerDialog.OnDateSelectListener {
    public final UpdateAppointmentCourseActivity activity;

    public UpdateAppointmentTimePickListener(UpdateAppointmentCourseActivity updateAppointmentCourseActivity) {
        this.activity = updateAppointmentCourseActivity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Unlike the exclusive-course picker, the parts are joined with empty separators, so the
        // stored string is year, month and day run together with no dashes.
        String date = CommonUtils.concat(year, "", month, "", day);
        UpdateAppointmentCourseActivity.setActivityDate(activity, date);
        UpdateAppointmentCourseActivity.refreshDate(activity);
        //刷新页面
        UpdateAppointmentCourseActivity.reloadSingleClass(activity);
    }

}
