/*
 * Binds the activity's flContainer to the view with id activity_live_course_comment_fl_container
 * on inject, and clears that reference on reset.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class LiveCourseAudienceActivity$$ViewInjector<T extends LiveCourseAudienceActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout lacks this id,
        // so flContainer is not left null after inject.
        target.flContainer = finder.castView((View) finder.findRequiredView(
                source,
                R.id.activity_live_course_comment_fl_container,
                "field 'flContainer'"),
                R.id.activity_live_course_comment_fl_container, "field 'flContainer'");
    }

    @Override
    public void reset(T target) {
        target.flContainer = null;
    }
}
