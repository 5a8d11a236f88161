/*
 * Debounced click handler for the sale-course screen. Each tap the ButterKnife base class lets
 * through is passed, with its view, to the activity's onViewClicked.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity$$ViewInjector;

public class AddSaleCourseTapListener extends DebouncingOnClickListener {
    public final AddSaleCourseActivity activity;

    /**
     * The injector argument is ignored. The listener keeps only the activity, so the screen stays
     * referenced while this listener is attached.
     */
    public AddSaleCourseTapListener(AddSaleCourseActivity$$ViewInjector viewInjector, AddSaleCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
