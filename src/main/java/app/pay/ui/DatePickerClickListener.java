/*
 * Opens a year-month picker when the date view is tapped. The range runs from January ten years
 * before the current year up to the current month, and the current month is preselected. The
 * picked value goes to a DatePickedListener, which reads this listener's activity and dateView
 * fields.
 */
package app.pay.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;

/**
 * 日期Listener
 */
public class DatePickerClickListener extends SafeClickListener {

    public final CatCoinDetailListActivity activity;
    public final TextView dateView;

    public DatePickerClickListener(CatCoinDetailListActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onSingleClick(View view) {
        DateUtils.formatNow("yyyy-MM-dd").split("-");
        DatePickerDialog picker = new DatePickerDialog(activity, 1);
        picker.setLabel(activity.getResources().getString(R.string.year),activity.getResources().getString(R.string.month),activity.getResources().getString(R.string.day));
        picker.setOnDatePickListener(new DatePickedListener(this));
        // The end of the range is capped at the current month, so a month in the future cannot be
        // picked. Turning off looping keeps the wheels from wrapping past either end.
        picker.setRangeStart(DateUtils.getCurrentYear() - 10, 1);
        picker.setRangeEnd(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        picker.setSelectedItem(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() );
        picker.setCanLoop(false);
        picker.show();

    }
}
