package app.ui.animation.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a date and a time of day on wheels: the date wheels of {@link DatePickerDialog} (date mode
 * 0: year, month and day), then an hour and a minute wheel, the hours kept inside a range. Confirm
 * hands the numbers as text, all but the year two digits ("2024", "05", "09", "14", "30"), to
 * either kind of listener.
 */
public class DateTimePicker extends DatePickerDialog {

    public String titleText;
    public int startHour = 0, startMinute = 0, endHour = 23;
    public int selectedHour, selectedMinute;
    public NumberPicker hourWheel, minuteWheel;
    public OnDateTimeSelectListener dateTimeListener;
    public DateTimeSelectListener timeListener;

    /** From now on, for a year: the day and the time preset to now. */
    public DateTimePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setRangeEnd(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH) + 1);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity, dateMode);
    }

    public void setOnDateTimeSelectListener(OnDateTimeSelectListener listener) {
        dateTimeListener = listener;
    }

    public void setOnDateTimePickListener(DateTimeSelectListener listener) {
        timeListener = listener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setCyclic(boolean cyclic) {
        setCanLoop(cyclic);
    }

    public void setDateRangeStart(int year, int month, int day) {
        setRangeStart(year, month, day);
    }

    /** The hours offered run from startHour (at most endHour) to endHour. */
    public void setTimeRange(int startHour, int startMinute, int endHour) {
        this.endHour = Math.max(0, Math.min(23, endHour));
        this.startHour = Math.max(0, Math.min(this.endHour, startHour));
        this.startMinute = Math.max(0, Math.min(59, startMinute));
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        selectedHour = hour;
        selectedMinute = minute;
    }

    @Override
    public void addWheels(LinearLayout wheels) {
        super.addWheels(wheels);
        hourWheel = wheel(wheels, "", true);
        hourWheel.setMinValue(startHour);
        hourWheel.setMaxValue(endHour);
        hourWheel.setValue(Math.max(startHour, Math.min(endHour, selectedHour)));
        minuteWheel = wheel(wheels, "", true);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        minuteWheel.setValue(Math.max(0, Math.min(59, selectedMinute)));
    }

    @Override
    public void show() {
        super.show();
        if (titleText != null && dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        String year = String.valueOf(selectedYear);
        if (dateTimeListener != null) {
            dateTimeListener.onDateTimeSelected(year, pad(selectedMonth), pad(selectedDay), pad(selectedHour), pad(selectedMinute));
        }
        if (timeListener != null) {
            timeListener.onBeginTimeSelected(year, pad(selectedMonth), pad(selectedDay), pad(selectedHour), pad(selectedMinute));
        }
    }

    /** Opens a picker that hands its choice to the listener. */
    public static DateTimePicker show(Activity activity, OnDateTimeSelectListener listener) {
        DateTimePicker picker = new DateTimePicker(activity);
        picker.setOnDateTimeSelectListener(listener);
        picker.show();
        return picker;
    }

    public interface OnDateTimeSelectListener {
        void onDateTimeSelected(String year, String month, String day, String hour, String minute);
    }

    public interface DateTimeSelectListener {
        void onBeginTimeSelected(String year, String month, String day, String hour, String minute);
    }
}
