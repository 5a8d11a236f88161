/*
 * Click handler for the income month label. It opens a year-month picker, and the picked result
 * goes to DatePickedCallback, which writes back through this listener's view and activity fields.
 */
package app.fennenex.assistant;

import android.view.View;
import android.widget.TextView;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;

public class IncomeDatePickListener implements View.OnClickListener {
    /**
     * This is the label updated with the chosen month. It is separate from the clicked view passed
     * to onClick.
     */
    public final TextView view;
    public final IncomeActivity activity;
    public IncomeDatePickListener(
            final IncomeActivity activity,
            TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, DatePickerDialog.YEAR_MONTH);
        datePickerDialog.setLabels(activity.getResources().getString(R.string.year),
                activity.getResources().getString(R.string.month),
                activity.getResources().getString(R.string.day));
        datePickerDialog.setOnDatePickListener(new DatePickedCallback(this));
        // The range runs from January ten years back to the current month, and the current month
        // is preselected. For a current year of 2024, the earliest choice is January 2014.
        datePickerDialog.setStartDate(DateUtils.getCurrentYear() - 10, 1);
        datePickerDialog.setEndDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        datePickerDialog.setSelectedDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        datePickerDialog.setCyclic(false);
        datePickerDialog.show();
    }
}
