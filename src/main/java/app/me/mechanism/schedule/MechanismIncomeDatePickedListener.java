/*
 * Receives a picked year and month, shows them on the fragment's date label, and applies a date
 * range built from the first day of that month.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;

import app.common.CommonUtils;
import app.ui.animation.picker.DatePickerDialog;

public class MechanismIncomeDatePickedListener
        implements DatePickerDialog.OnDatePickedListener {

    public final MechanismIncomeListFragment fragment;


    public MechanismIncomeDatePickedListener(MechanismIncomeListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDatePicked(String year, String month) {
        String date = CommonUtils.join(year,"-",month);
        fragment.tvDate.setText(date);
        // Appending the day turns a year-month text such as Y-M into Y-M-01, so it fits the
        // yyyy-MM-dd pattern passed below.
        date += "-01";
        MechanismIncomeListFragment.applyDateRange(fragment, date, "yyyy-MM-dd");
    }

}
