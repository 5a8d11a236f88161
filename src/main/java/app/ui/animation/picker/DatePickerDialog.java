/*
 * Keeps a range (start and end year, month and day) and a selection as plain ints. The setters,
 * including the many alias setters, only store values, so they take effect only when addWheels
 * builds the wheels. addWheels pulls the selection into the range, builds the year, month and
 * optional day wheels, and links them: a year change calls updateMonths, which calls updateDays,
 * and a month change calls updateDays. Each step narrows the next wheel's bounds and clamps its
 * value. onConfirm pads the values and calls whichever of the two listeners are set.
 */
package app.ui.animation.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date on wheels: year, month and day (mode 0) or year and month (mode 1), kept inside
 * a range. Confirm hands the numbers as text, month and day two digits ("2024", "05", "09").
 */
public class DatePickerDialog extends WheelDialog {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    /**
     * False only in YEAR_MONTH mode or after setShowDay(false); the day is still tracked and
     * clamped without its wheel.
     */
    public boolean showDay;
    public String yearLabel = "", monthLabel = "", dayLabel = "";
    /**
     * Start month and day default to 1 and end month and day to 12 and 31, so by default whole
     * years are offered.
     */
    public int startYear, startMonth = 1, startDay = 1;
    public int endYear, endMonth = 12, endDay = 31;
    public int selectedYear, selectedMonth, selectedDay;
    public OnDatePickListener pickListener;
    public OnDateSelectListener selectListener;
    public NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePickerDialog(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePickerDialog(Activity activity, int mode) {
        super(activity);
        showDay = mode != YEAR_MONTH;
        // Calendar.MONTH counts from 0, hence the +1; the selection opens on today.
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        // The default range runs from 20 years before the current year to 20 years after it, 41
        // years in all.
        startYear = selectedYear - 20;
        endYear = selectedYear + 20;
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year == null ? "" : year;
        monthLabel = month == null ? "" : month;
        dayLabel = day == null ? "" : day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        pickListener = listener;
    }

    /**
     * This overload is chosen by argument type and fills a separate field, so both listeners can
     * be set and both are called on confirm.
     */
    public void setOnDatePickListener(OnDateSelectListener listener) {
        selectListener = listener;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month) {
        // Without a day, the range ends on the last day of that month, as given by daysOf.
        setRangeEnd(year, month, daysOf(year, month));
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
    }

    /**
     * Returns the length of a month, where month counts from 1: February gives 29 in a leap year
     * and 28 otherwise.
     */
    public static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so that only the year and month set next matter.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void addWheels(LinearLayout wheels) {
        // A selection outside the range opens on the nearest end of it.
        long start = startYear * 10000L + startMonth * 100 + startDay;
        // Each date becomes one number, year times 10000 plus month times 100 plus day, so year Y,
        // month 3, day 7 gives Y0307; its order matches calendar order because months and days
        // stay below 100. The L keeps the arithmetic in long.
        long end = endYear * 10000L + endMonth * 100 + endDay;
        long selected = selectedYear * 10000L + selectedMonth * 100 + selectedDay;
        if (selected < start) setSelectedItem(startYear, startMonth, startDay);
        if (selected > end) setSelectedItem(endYear, endMonth, endDay);
        // Only the month and day wheels are zero-padded, so a month 5 with label "m" shows "05m".
        yearWheel = wheel(wheels, yearLabel, false);
        monthWheel = wheel(wheels, monthLabel, true);
        if (showDay) dayWheel = wheel(wheels, dayLabel, true);
        // The year bounds must be set and monthWheel must exist before updateMonths runs, because
        // it writes into the month wheel and then calls updateDays.
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(selectedYear);
        updateMonths();
        // A year change can shrink the month range: if the range starts in month 5 and month 2 was
        // chosen, moving to the start year turns the month into 5.
        yearWheel.setOnValueChangedListener((picker, old, value) -> {
            selectedYear = value;
            updateMonths();
        });
        monthWheel.setOnValueChangedListener((picker, old, value) -> {
            selectedMonth = value;
            updateDays();
        });
        // The day wheel only stores its value, because nothing depends on the day.
        if (dayWheel != null) dayWheel.setOnValueChangedListener((picker, old, value) -> selectedDay = value);
    }

    public NumberPicker wheel(LinearLayout wheels, String label, boolean twoDigits) {
        NumberPicker wheel = newWheel(wheels);
        wheel.setFormatter(value -> (twoDigits ? pad(value) : String.valueOf(value)) + label);
        return wheel;
    }

    public void updateMonths() {
        // Only the first and last years of the range are cut short; every year between them offers
        // months 1 to 12.
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(min, Math.min(max, selectedMonth));
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setValue(selectedMonth);
        updateDays();
    }

    public void updateDays() {
        boolean first = selectedYear == startYear && selectedMonth == startMonth;
        boolean last = selectedYear == endYear && selectedMonth == endMonth;
        int min = first ? startDay : 1;
        // The month length also caps the day: in February of a non-leap year a selected 31 becomes
        // 28.
        int max = Math.min(daysOf(selectedYear, selectedMonth), last ? endDay : 31);
        selectedDay = Math.max(min, Math.min(max, selectedDay));
        // selectedDay is clamped before this check, so it stays valid when there is no day wheel.
        if (dayWheel == null) return;
        dayWheel.setMinValue(min);
        dayWheel.setMaxValue(max);
        dayWheel.setValue(selectedDay);
    }

    public static String pad(int value) {
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    public void onConfirm() {
        String year = String.valueOf(selectedYear);
        // The year is not padded; month and day always have two digits.
        if (pickListener != null) pickListener.onDatePicked(year, pad(selectedMonth));
        if (selectListener != null) selectListener.onDateSelected(year, pad(selectedMonth), pad(selectedDay));
    }

    /**
     * Year and month, for a picker without the day wheel.
     */
    public interface OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    /**
     * Year, month and day.
     */
    public interface OnDateSelectListener {
        void onDateSelected(String year, String month, String day);
    }

    /**
     * Alternative names with no members of their own; their implementations can be passed to the
     * setters because they extend the listener types.
     */
    public interface OnDatePickedListener extends OnDatePickListener {
    }

    public interface OnDateSelectedListener extends OnDateSelectListener {
    }

    /**
     * This and the setters below only forward to setLabel, setRangeStart, setRangeEnd,
     * setSelectedItem or setCanLoop under other names.
     */
    public void setLabels(String year, String month, String day) {
        setLabel(year, month, day);
    }

    public void setUnits(String year, String month, String day) {
        setLabel(year, month, day);
    }

    public void setStartDate(int year, int month) {
        setRangeStart(year, month);
    }

    public void setStartDate(int year, int month, int day) {
        setRangeStart(year, month, day);
    }

    public void setMinDate(int year, int month, int day) {
        setRangeStart(year, month, day);
    }

    public void setEndDate(int year, int month) {
        setRangeEnd(year, month);
    }

    public void setEndDate(int year, int month, int day) {
        setRangeEnd(year, month, day);
    }

    public void setMaxDate(int year, int month, int day) {
        setRangeEnd(year, month, day);
    }

    public void setDefaultDate(int year, int month) {
        setSelectedItem(year, month);
    }

    public void setSelectedDate(int year, int month) {
        setSelectedItem(year, month);
    }

    public void setSelectedDate(int year, int month, int day) {
        setSelectedItem(year, month, day);
    }

    public void setCurrentDate(int year, int month, int day) {
        setSelectedItem(year, month, day);
    }

    /**
     * The loop flag is read when wheels are built, so it has to be set before show.
     */
    public void setCyclic(boolean canLoop) {
        setCanLoop(canLoop);
    }

    public void setLoopEnabled(boolean canLoop) {
        setCanLoop(canLoop);
    }
    /** Year, month and day, under the name the experience forms' date listeners use. */
    public interface OnTimeSelectedListener extends OnDateSelectListener {
        /**
         * Implementors supply only onTimeSelected; the default onDateSelected forwards to it, so
         * an instance can be passed to setOnDatePickListener.
         */
        void onTimeSelected(String year, String month, String day);

        @Override
        default void onDateSelected(String year, String month, String day) {
            onTimeSelected(year, month, day);
        }
    }
}
