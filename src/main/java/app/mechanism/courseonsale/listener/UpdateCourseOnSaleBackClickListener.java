/*
 * Routes debounced taps on the back control of the course-on-sale edit screen to the activity's
 * onViewClicked, which handles every bound control by looking at the View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity$$ViewInjector;

public class UpdateCourseOnSaleBackClickListener extends DebouncingOnClickListener {
    public final UpdateMechanismCourseOnSaleActivity activity;

    /**
     * The injector argument is not stored; the activity alone is kept for doClick.
     */
    public UpdateCourseOnSaleBackClickListener(UpdateMechanismCourseOnSaleActivity$$ViewInjector target, UpdateMechanismCourseOnSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
