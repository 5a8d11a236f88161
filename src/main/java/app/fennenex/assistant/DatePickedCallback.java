/*
 * Applies a year and month chosen in the income date picker. They are stored as the activity's
 * current month in year-month form and shown in the picker's label. The first and last day of that
 * month become the start and end times, and the income list is then refreshed.
 */
package app.fennenex.assistant;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;

import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;

public class DatePickedCallback implements DatePickerDialog.OnDatePickListener {

    public final IncomeDatePickListener owner;

    public DatePickedCallback(IncomeDatePickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(String year, String month) {
        IncomeActivity.setCurrentMonth(owner.activity, year + "-" + month);
        owner.view.setText(IncomeActivity.getCurrentMonth(owner.activity));
        // Year and month are read back from the stored string, so the day count uses exactly the
        // value just saved.
        String pickedYear = DateUtils.convertFormat(IncomeActivity
                .getCurrentMonth(owner.activity), "yyyy-MM", "yyyy");
        String pickedMonth = DateUtils.convertFormat(IncomeActivity
                .getCurrentMonth(owner.activity), "yyyy-MM", "MM");
        int maxDay = DateUtils.getMaxDay(Integer.valueOf(pickedYear),
                Integer.valueOf(pickedMonth));
        // The start always uses day 01: for a current month of 2024-03, startTime is "2024-03-01 "
        // followed by the day-start time.
        String startTime = IncomeActivity.getCurrentMonth(owner.activity)
                + "-01 " + DateUtils.getDayStartTime();
        IncomeActivity.setStartTime(owner.activity, startTime);
        // The end day is whatever getMaxDay returns for that year and month, followed by the
        // day-end time.
        String endTime = IncomeActivity.getCurrentMonth(owner.activity) + "-"
                + maxDay + " " + DateUtils.getDayEndTime();
        IncomeActivity.setEndTime(owner.activity, endTime);
        // The refresh runs last, after both bounds have been set.
        owner.activity.autoRefresh();
    }
}
