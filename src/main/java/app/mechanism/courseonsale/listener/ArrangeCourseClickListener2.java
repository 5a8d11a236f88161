/*
 * Forwards a debounced click on a view of the course arrangement screen to the activity's
 * onViewClicked, which chooses the action by the view. Taps that come before clicks are re-enabled
 * are dropped.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity$$ViewInjector;

public class ArrangeCourseClickListener2 extends DebouncingOnClickListener {
    public final ArrangeMechanismCourseActivity activity;

    public ArrangeCourseClickListener2(ArrangeMechanismCourseActivity$$ViewInjector injector, ArrangeMechanismCourseActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
