/*
 * Turns a date-time picker choice into the appointment's start time string, derives the end time
 * from that start, and shows the start time on screen.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;

import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.ui.animation.picker.DateTimePicker;

public class ServiceTimeSelectListener implements DateTimePicker.OnDateTimeSelectListener {
    public final AppointmentPrivateEducationActivity activity;

    public ServiceTimeSelectListener(AppointmentPrivateEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
        // Builds year-month-day, then hour:minute, then fixed seconds :00, matching the yyyy-MM-dd
        // HH:mm:ss pattern given to DateUtils.addTime below.
        StringBuilder builder = CommonUtils.buildString(year, "-", month, "-", day);
        CommonUtils.appendStrings(builder, " ", hour, ":", minute);
        AppointmentPrivateEducationActivity.setStartTime(this.activity, builder.append(":00").toString());
        // A null master info throws here, after the start time has already been stored.
        int courseDuration = AppointmentPrivateEducationActivity.getMasterInfo(this.activity).getCourse_duration();
        // The amount added is the offline count times the course duration; for example, a count of
        // 3 and a duration of 60 adds 180 in the unit DateUtils.addTime uses.
        AppointmentPrivateEducationActivity.setEndTime(this.activity, DateUtils.addTime(AppointmentPrivateEducationActivity.getStartTime(this.activity), "yyyy-MM-dd HH:mm:ss", AppointmentPrivateEducationActivity.getOfflineCount(this.activity) * courseDuration));
        this.activity.tvSelectServiceTime.setText(AppointmentPrivateEducationActivity.getStartTime(this.activity));
    }
}
