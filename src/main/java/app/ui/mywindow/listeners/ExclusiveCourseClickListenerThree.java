/*
 * Passes a click on a bound view of the exclusive course detail screen straight to the activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener filters repeated clicks before doClick
 * runs.
 */
package app.ui.mywindow.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity$$ViewInjector;

public class ExclusiveCourseClickListenerThree extends DebouncingOnClickListener {

    public final ExclusiveCourseDetailActivity activity;

    public ExclusiveCourseClickListenerThree(ExclusiveCourseDetailActivity$$ViewInjector viewInjector, ExclusiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
