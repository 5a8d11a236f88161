package app.ui.animation.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A date and time wheel (year, month, day, hour, minute) at the bottom of the screen; the pick
 * goes to the listener as two-digit texts.
 */
public class DateTimePicker extends DatePickerDialog {

    /** The picked date and time (month, day, hour and minute as two digits). */
    public interface DateSelectListener {
        void onDateSelected(String year, String month, String day, String hour, String minute);
    }

    public int selectedHour;
    public int selectedMinute;
    public NumberPicker hourWheel;
    public NumberPicker minuteWheel;
    public DateSelectListener dateSelectListener;

    /** Opens on now, and ranges from today to ten years on. */
    public DateTimePicker(Activity activity) {
        super(activity, YEAR_MONTH_DAY);
        showDay = true;
        Calendar now = Calendar.getInstance();
        setRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setRangeEnd(now.get(Calendar.YEAR) + 10, 12, 31);
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setOnDateTimePickListener(DateSelectListener listener) {
        dateSelectListener = listener;
    }

    public void setSelectedTime(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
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
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelected(String.valueOf(selectedYear), pad(selectedMonth), pad(selectedDay),
                    pad(selectedHour), pad(selectedMinute));
        }
    }
}
