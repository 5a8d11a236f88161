/*
 * Single-choice selection across time-slot views. A click clears the selected state of
 * activity.selectedView, records this listener's value as the chosen period, marks its own view
 * selected and stores that view as the new selectedView.
 */
package app.cytalia.callbacks;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;

public class TimeSlotSelectListener implements View.OnClickListener {
    public final ExclusiveCourseAppointmentActivity activity;
    public final String value;
    public final TextView view;

    public TimeSlotSelectListener(ExclusiveCourseAppointmentActivity activity,
                                  String value, TextView view) {
        this.activity = activity;
        this.value = value;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // 取消前一个选中状态
        if (activity.selectedView != null) {
            activity.selectedView.setSelected(false);
        }
        // 设置当前选中状态
        ExclusiveCourseAppointmentActivity.setSelectedTimePeriod(activity, this.value);
        // This marks the view given at construction, not the clicked view v.
        this.view.setSelected(true);

        // 保存选中的View
        activity.selectedView = view;
    }

}
