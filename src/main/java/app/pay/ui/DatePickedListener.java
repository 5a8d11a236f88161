/*
 * Applies a month chosen in the picker. It stores the month as year-month on the activity and
 * shows it in the date view. It then sets the start date to the first day and the end date to the
 * last day of that month, and reloads the list.
 */
package app.pay.ui;

import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;

public class DatePickedListener implements DatePickerDialog.OnDatePickListener {
    public final DatePickerClickListener host;

    public DatePickedListener(DatePickerClickListener host) {
        this.host = host;
    }

    @Override
    public void onDatePicked(String year, String month) {
        CatCoinDetailListActivity.setMonth(host.activity,year + "-" + month);
        host.dateView.setText(CatCoinDetailListActivity.getMonth(host.activity));
        String pickedYear = DateUtils.convertFormat(CatCoinDetailListActivity.getMonth(host.activity), "yyyy-MM", "yyyy");
        String pickedMonth = DateUtils.convertFormat(CatCoinDetailListActivity.getMonth(host.activity), "yyyy-MM", "MM");
        // The year and month are parsed back out of the stored string and passed to
        // getDaysOfMonth. For February of a leap year this gives 29, so the end date ends in -29.
        int lastDay = DateUtils.getDaysOfMonth(Integer.valueOf(pickedYear), Integer.valueOf(pickedMonth));
        // Start and end share the same month prefix, so the reload covers exactly one calendar
        // month.
        CatCoinDetailListActivity.setStartDate(host.activity, CatCoinDetailListActivity.getMonth(host.activity) + "-01");
        CatCoinDetailListActivity.setEndDate(host.activity, CatCoinDetailListActivity.getMonth(host.activity) + "-" + lastDay);
        host.activity.reloadData();
    }
}
