/*
 * Hands a click on a bound exclusive course detail view to the activity's onViewClicked with the
 * clicked view. ButterKnife's DebouncingOnClickListener filters repeated clicks before doClick is
 * reached.
 */
package app.ui.mywindow.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity$$ViewInjector;

public class ExclusiveCourseClickListenerTwo extends DebouncingOnClickListener {

    public final ExclusiveCourseDetailActivity activity;

    public ExclusiveCourseClickListenerTwo(ExclusiveCourseDetailActivity$$ViewInjector viewInjector, ExclusiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
