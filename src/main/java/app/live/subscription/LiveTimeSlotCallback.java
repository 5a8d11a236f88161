/*
 * Applies a date picked for live classes. Year, month and day are joined without separators,
 * stored on the activity and shown in tvDate. The fragment dates are then refreshed before the
 * view pager is set up again.
 */
package app.live.subscription;

import app.common.CommonUtils;
import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;

/**
 * 直播课程时间选择回调
 */
public class LiveTimeSlotCallback implements DatePickerDialog.OnDateSelectedListener {
    public final LiveCourseSubscriptionActivity activity;

    public LiveTimeSlotCallback(LiveCourseSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Empty separators join the parts directly, so any padding comes from the picker's
        // strings.
        String selectedDate = CommonUtils.concat(year, "", month, "", day);
        LiveCourseSubscriptionActivity.setDate(activity, selectedDate);
        // The label shows the value read back from the activity, not the local string.
        activity.tvDate.setText(LiveCourseSubscriptionActivity.getDate(activity));
        LiveCourseSubscriptionActivity.refreshFragmentDates(activity);
        LiveCourseSubscriptionActivity.setupViewPager(activity);
    }
}
