/*
 * Forwards debounced taps on the submit control of the course-on-sale edit screen to the
 * activity's onViewClicked, which tells the controls apart by the View passed in.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity$$ViewInjector;

public class UpdateCourseOnSaleSubmitClickListener extends DebouncingOnClickListener {
    public final UpdateMechanismCourseOnSaleActivity activity;

    /**
     * The view injector is not kept; only the activity is held for the forwarded click.
     */
    public UpdateCourseOnSaleSubmitClickListener(UpdateMechanismCourseOnSaleActivity$$ViewInjector target, UpdateMechanismCourseOnSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
