/*
 * Relays debounced taps on the price control of the course-on-sale edit screen to the activity's
 * common onViewClicked handler, which tells controls apart by View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity$$ViewInjector;

public class UpdateCourseOnSalePriceClickListener extends DebouncingOnClickListener {
    public final UpdateMechanismCourseOnSaleActivity activity;

    /**
     * The injector argument is unused here; only the activity is stored.
     */
    public UpdateCourseOnSalePriceClickListener(UpdateMechanismCourseOnSaleActivity$$ViewInjector target, UpdateMechanismCourseOnSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
