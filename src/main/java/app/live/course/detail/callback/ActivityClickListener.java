/*
 * Forwards debounced clicks to the course detail screen's onViewClicked handler. The butterknife
 * base class collapses rapid repeated taps before the screen sees them.
 */
package app.live.course.detail.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2$$ViewInjector;

public class ActivityClickListener extends DebouncingOnClickListener {
    public final LiveCourseDetailActivity2 activity;

    public ActivityClickListener(LiveCourseDetailActivity2$$ViewInjector viewInjector, LiveCourseDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the screen can branch on which view
        // fired.
        activity.onViewClicked(view);
    }
}
