/*
 * Forwards a click on a bound teacher window view to the activity's onViewClicked with the clicked
 * view. Repeated clicks are filtered by ButterKnife's DebouncingOnClickListener first.
 */
package app.ui.order.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity;
import com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity$$ViewInjector;

public class TeacherWindowClickListenerTwo extends DebouncingOnClickListener {

    public final TeacherWindowActivity activity;

    public TeacherWindowClickListenerTwo(TeacherWindowActivity$$ViewInjector viewInjector, TeacherWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
