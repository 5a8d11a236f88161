/*
 * Passes a click on a bound view of the teacher window screen to the activity's onViewClicked.
 * ButterKnife's DebouncingOnClickListener filters repeated clicks before doClick runs.
 */
package app.ui.order.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity;
import com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity$$ViewInjector;

public class TeacherWindowClickListenerOne extends DebouncingOnClickListener {

    public final TeacherWindowActivity activity;

    public TeacherWindowClickListenerOne(TeacherWindowActivity$$ViewInjector viewInjector, TeacherWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
