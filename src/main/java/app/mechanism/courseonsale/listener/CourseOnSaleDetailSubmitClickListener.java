/*
 * Sends debounced taps on the submit control of the course-on-sale detail screen to the activity's
 * shared onViewClicked method, which decides the action from the tapped View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity$$ViewInjector;

public class CourseOnSaleDetailSubmitClickListener extends DebouncingOnClickListener {
    public final CourseOnSaleDetailActivity activity;

    /**
     * The injector parameter matches the binding call but is not kept; only the activity is
     * stored.
     */
    public CourseOnSaleDetailSubmitClickListener(CourseOnSaleDetailActivity$$ViewInjector target, CourseOnSaleDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
