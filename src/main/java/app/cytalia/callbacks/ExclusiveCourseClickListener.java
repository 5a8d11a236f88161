/*
 * Debounced click listener for the bound views of the appointment activity. Every click it accepts
 * goes to activity.onViewClicked, together with the clicked view.
 */
package app.cytalia.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity$$ViewInjector;

public class ExclusiveCourseClickListener extends DebouncingOnClickListener {
    public final ExclusiveCourseAppointmentActivity activity;

    public ExclusiveCourseClickListener(ExclusiveCourseAppointmentActivity$$ViewInjector injector,
                                        ExclusiveCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
