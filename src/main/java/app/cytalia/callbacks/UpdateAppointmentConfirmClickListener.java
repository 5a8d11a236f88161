/*
 * Confirm handler for the appointment update screen. It calls submitUpdate only when
 * isTimeSelected returns true; otherwise this listener does nothing.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;

public class UpdateAppointmentConfirmClickListener implements View.OnClickListener {
    public final UpdateAppointmentCourseActivity activity;

    public UpdateAppointmentConfirmClickListener(UpdateAppointmentCourseActivity updateAppointmentCourseActivity) {
        this.activity = updateAppointmentCourseActivity;
    }

    @Override
    public void onClick(View view) {
        if (UpdateAppointmentCourseActivity.isTimeSelected(activity)) {
            UpdateAppointmentCourseActivity.submitUpdate(activity);
        }
    }
}
