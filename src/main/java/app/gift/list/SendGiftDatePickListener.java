/*
 * Applies a picked year and month to the sent-gift list. It shows "year-month" in the date label,
 * sets the start date to day 01, sets the end date to the day count from getDaysOfMonth, then
 * calls the fragment's finishRefresh.
 */
package app.gift.list;

import app.base.util.DateUtils;

import app.ui.animation.picker.DatePickerDialog;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

/**选择日期监听*/
public class SendGiftDatePickListener implements DatePickerDialog.OnDatePickListener {
    public final SendGiftDatePickClickListener clickListener;

    public SendGiftDatePickListener(SendGiftDatePickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDatePicked(String year, String month) {
        String string = CommonUtils.concat(year, "-", month);
        // The label and both range bounds come from this one year-month string.
        clickListener.fragment.tvDate.setText(string);
        SendGiftListFragment.setStartDate(clickListener.fragment, string + "-01");
        // Integer.valueOf throws NumberFormatException if the picker gives a year or month that is
        // not numeric.
        int dayMax = DateUtils.getDaysOfMonth(Integer.valueOf(year), Integer.valueOf(month));
        // The last day is the number returned above, appended after a dash to the year-month
        // string.
        SendGiftListFragment.setEndDate(clickListener.fragment, string + "-" + dayMax);
        SendGiftListFragment.finishRefresh(clickListener.fragment);
    }
}
