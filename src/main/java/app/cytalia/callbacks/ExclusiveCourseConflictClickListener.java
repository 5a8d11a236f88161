/*
 * Click handler that only shows a toast saying a course is already set at the current time. It
 * changes no state and books nothing.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class ExclusiveCourseConflictClickListener extends SafeClickListener {
    public final ExclusiveCourseAppointmentActivity activity;

    public ExclusiveCourseConflictClickListener(ExclusiveCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        CommonUtils.showToast(activity, R.string.Courses_have_been_set_at_the_current_time, activity);
    }
}
