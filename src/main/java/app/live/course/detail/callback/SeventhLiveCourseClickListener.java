/*
 * Forwards taps from a bound live course detail view to the activity's onViewClicked. Through its
 * debouncing base class, it drops taps that follow the previous one too closely.
 */
package app.live.course.detail.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity$$ViewInjector;

public class SeventhLiveCourseClickListener extends DebouncingOnClickListener {
    public final LiveCourseDetailActivity activity;

    public SeventhLiveCourseClickListener(LiveCourseDetailActivity$$ViewInjector injector, LiveCourseDetailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
