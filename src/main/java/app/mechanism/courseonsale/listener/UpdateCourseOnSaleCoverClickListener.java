/*
 * Sends debounced taps on the cover control of the course-on-sale edit screen to the activity's
 * shared onViewClicked, which works out the action from the tapped View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity$$ViewInjector;

public class UpdateCourseOnSaleCoverClickListener extends DebouncingOnClickListener {
    public final UpdateMechanismCourseOnSaleActivity activity;

    /**
     * Only the activity is retained; the view injector parameter is ignored.
     */
    public UpdateCourseOnSaleCoverClickListener(UpdateMechanismCourseOnSaleActivity$$ViewInjector target, UpdateMechanismCourseOnSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
