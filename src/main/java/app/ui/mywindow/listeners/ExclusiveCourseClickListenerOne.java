/*
 * Forwards a click on a bound view of the exclusive course detail screen to the activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener first filters repeated clicks; the
 * activity decides what the view means.
 */
package app.ui.mywindow.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity$$ViewInjector;

public class ExclusiveCourseClickListenerOne extends DebouncingOnClickListener {

    public final ExclusiveCourseDetailActivity activity;

    public ExclusiveCourseClickListenerOne(ExclusiveCourseDetailActivity$$ViewInjector viewInjector, ExclusiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
