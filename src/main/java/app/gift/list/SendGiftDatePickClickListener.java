/*
 * On a tap, opens a year and month picker for the sent-gift list. It starts preselected on today's
 * year and month, and its listener writes the choice back into the fragment. The picker's labels
 * come from the year, month and day string resources.
 */
package app.gift.list;

import android.view.View;

import app.base.util.DateUtils;

import app.ui.animation.picker.DatePickerDialog;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

public class SendGiftDatePickClickListener extends SafeClickListener {
    public final SendGiftListFragment fragment;

    public SendGiftDatePickClickListener(SendGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        // Splitting the yyyy-MM-dd string on "-" gives the year in date[0] and the month in
        // date[1].
        String[] date = DateUtils.formatCurrentDate("yyyy-MM-dd").split("-");
        DatePickerDialog dialog = new DatePickerDialog(fragment.getActivity(), 1);
        dialog.setLabel(fragment.getResources().getString(R.string.year) , fragment.getResources().getString(R.string.month) , fragment.getResources().getString(R.string.day));
        dialog.setOnDatePickListener(new SendGiftDatePickListener(this));
        // The earliest choice is January of the current year minus six. If the current year is Y,
        // the range starts at January of Y-6.
        dialog.setRangeStart(DateUtils.getCurrentYear() - 6, 1);
        // The range ends at the current month, so later months are not offered.
        dialog.setRangeEnd(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        // Integer.valueOf throws NumberFormatException if a normalized part is not numeric.
        dialog.setSelectedItem(Integer.valueOf(DateUtils.normalizeNumber(date[0])),
                Integer.valueOf(DateUtils.normalizeNumber(date[1])));
        dialog.setCanLoop(false);
        dialog.show();
    }
}
