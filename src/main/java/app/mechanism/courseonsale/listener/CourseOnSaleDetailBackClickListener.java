/*
 * Relays debounced taps on the back control of the course-on-sale detail screen to the activity's
 * single onViewClicked handler, which tells views apart by the View it receives.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity$$ViewInjector;

public class CourseOnSaleDetailBackClickListener extends DebouncingOnClickListener {
    public final CourseOnSaleDetailActivity activity;

    /**
     * The view injector argument is not stored; only the activity is kept.
     */
    public CourseOnSaleDetailBackClickListener(CourseOnSaleDetailActivity$$ViewInjector target, CourseOnSaleDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
