/*
 * Passes debounced taps on the title control of the course-on-sale edit screen to the activity's
 * onViewClicked, one handler shared by all bound views.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity$$ViewInjector;

public class UpdateCourseOnSaleTitleClickListener extends DebouncingOnClickListener {
    public final UpdateMechanismCourseOnSaleActivity activity;

    /**
     * Only the activity is kept; the injector argument only matches the binding call.
     */
    public UpdateCourseOnSaleTitleClickListener(UpdateMechanismCourseOnSaleActivity$$ViewInjector target, UpdateMechanismCourseOnSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
