/*
 * Turns a picked year and month into the received-gift list's filter. It shows "year-month" in the
 * date label, sets the start date to day 01 of that month and the end date to the day count from
 * getDaysOfMonth, then calls the fragment's finishRefresh.
 */
package app.gift.list;

import app.base.util.DateUtils;

import app.ui.animation.picker.DatePickerDialog;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

/**选择收入时间*/
public class ReceiveGiftDatePickListener implements DatePickerDialog.OnDatePickListener {
    public final ReceiveGiftDatePickClickListener clickListener;

    public ReceiveGiftDatePickListener(ReceiveGiftDatePickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDatePicked(String year, String month) {
        String string = CommonUtils.concat(year, "-", month);
        // The label shows the same year-month string that both range bounds are built from.
        clickListener.fragment.tvDate.setText(string);
        ReceiveGiftListFragment.setStartDate(clickListener.fragment, string + "-01");
        // Integer.valueOf throws NumberFormatException if the picker gives a year or month that is
        // not numeric.
        int dayMax = DateUtils.getDaysOfMonth(Integer.valueOf(year), Integer.valueOf(month));
        // The end day is the number returned above, appended after a dash to the year-month
        // string.
        ReceiveGiftListFragment.setEndDate(clickListener.fragment, string + "-" + dayMax);
        ReceiveGiftListFragment.finishRefresh(clickListener.fragment);
    }
}
