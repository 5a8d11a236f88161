/*
 * Receives the year and month chosen in the picker that YearPickClickListener opens. It writes
 * them into the table as one "year-month" string and redraws the table. If a selection listener is
 * attached, it also asks that listener's fragment to reload its data.
 */
package app.ui.coursetable;

import app.me.mechanism.schedule.CourseTableSelectListener;
import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.widget.table.CourseTableLayout;

public class DatePickListener implements DatePickerDialog.OnDatePickListener {
    public final YearPickClickListener listener;

    public DatePickListener(YearPickClickListener yearPickClickListener) {
        listener = yearPickClickListener;
    }

    @Override
    public void onDatePicked(String year, String month) {
        CourseTableLayout.setYearMonth(listener.layout, year + "-" + month);
        CourseTableLayout.updateDisplay(listener.layout);
        if (CourseTableLayout.getListener(listener.layout) != null) {
            CourseTableSelectListener selectListener = (CourseTableSelectListener) CourseTableLayout.getListener(listener.layout);
            selectListener.fragment.initData();
        }
    }
}
