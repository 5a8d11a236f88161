package home.classselect.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.AppSession;
import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

/**
 * Shows the picked day and hands it to the six time-of-day pages, whose slots are
 * drawn again for it (a slot past today is not past on a later day).
 */
public class DatePickListener implements DatePickerDialog.OnDateSelectListener {

    public final LiveClassArrangeActivity activity;

    public DatePickListener(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        activity.date = year + "-" + month + "-" + day;
        activity.tvClassDate.setText(activity.date);
        LiveClassArrangeActivity.refreshFragmentsOf(activity);
        for (RecyclerView.Adapter adapter : AppSession.getInstance().adapters) {
            adapter.notifyDataSetChanged();
        }
    }
}
