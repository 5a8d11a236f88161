/*
 * Applies a date picked in the assistant appointment date picker. The year, month and day strings
 * are joined into one string and stored as the selected date. The activity's dates are then
 * refreshed before its view pager.
 */
package app.assistant.appointment;

import app.common.CommonUtils;
import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;

/**
 * 助教预约时间选择回调
 */
public class AssistantTimeSlotCallback implements DatePickerDialog.OnDateSelectedListener {
    /**
     * Screen that receives the picked date and refreshes its pages.
     */
    public final AssistantCourseAppointmentActivity activity;

    public AssistantTimeSlotCallback(AssistantCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Empty separators join the three parts directly, so any padding depends on the strings
        // the picker passes.
        String selectedDate = CommonUtils.concat(year, "", month, "", day);
        AssistantCourseAppointmentActivity.setSelectedDate(activity, selectedDate);
        AssistantCourseAppointmentActivity.refreshDates(activity);
        AssistantCourseAppointmentActivity.refreshViewPager(activity);
    }
}
