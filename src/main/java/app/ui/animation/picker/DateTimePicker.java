package app.ui.animation.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a day and a time of it on wheels: the date wheels of DatePickerDialog (from today on)
 * and an hour and a minute wheel. Confirm hands all five as two-digit text but the year
 * ("2024", "05", "09", "14", "30").
 */
public class DateTimePicker extends DatePickerDialog {

    public int selectedHour;
    public int selectedMinute;
    public NumberPicker hourWheel, minuteWheel;
    public OnDateTimeSelectListener dateTimeListener;

    public DateTimePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setRangeEnd(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH) + 1);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setOnDateTimeSelectListener(OnDateTimeSelectListener listener) {
        dateTimeListener = listener;
    }

    @Override
    public void addWheels(LinearLayout wheels) {
        super.addWheels(wheels);
        hourWheel = wheel(wheels, "", true);
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        hourWheel.setValue(selectedHour);
        hourWheel.setOnValueChangedListener((picker, old, value) -> selectedHour = value);
        minuteWheel = wheel(wheels, "", true);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        minuteWheel.setValue(selectedMinute);
        minuteWheel.setOnValueChangedListener((picker, old, value) -> selectedMinute = value);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        if (dateTimeListener != null) {
            dateTimeListener.onDateTimeSelected(String.valueOf(selectedYear), pad(selectedMonth), pad(selectedDay),
                    pad(selectedHour), pad(selectedMinute));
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
}
