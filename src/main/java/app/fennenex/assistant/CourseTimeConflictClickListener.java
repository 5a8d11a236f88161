/*
 * On a click, shows the Courses_have_been_set_at_the_current_time toast on the class-arrangement
 * activity. It changes no selection or other state.
 */
package app.fennenex.assistant;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class CourseTimeConflictClickListener extends SafeClickListener {
    public final AssistantClassArrangeActivity activity;

    public CourseTimeConflictClickListener(AssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // The activity is passed both as the context and as the third argument.
        CommonUtils.showToast(this.activity, R.string.Courses_have_been_set_at_the_current_time, this.activity);
    }
}
