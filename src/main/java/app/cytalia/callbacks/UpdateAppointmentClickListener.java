/*
 * Debounced click listener for the appointment update screen. It sends each accepted click to
 * activity.onViewClicked together with the clicked view.
 */
package app.cytalia.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity$$ViewInjector;

public class UpdateAppointmentClickListener extends DebouncingOnClickListener {
    public final UpdateAppointmentCourseActivity activity;

    public UpdateAppointmentClickListener(UpdateAppointmentCourseActivity$$ViewInjector injector,
                                          UpdateAppointmentCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
