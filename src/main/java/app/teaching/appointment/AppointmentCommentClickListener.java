/*
 * Opens the course comment screen for one appointment when its row is tapped, guarded by the base
 * single-click listener. The comment activity's static type field is set from the appointment's
 * master type, and the appointment id goes in the "Appointment_id" extra.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexAssistantCourseCommentActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class AppointmentCommentClickListener extends SafeClickListener {

    private final AssistantHistoryAdapter adapter;
    private final AppointmentinfoBean appointment;

    public AppointmentCommentClickListener(AssistantHistoryAdapter adapter,
                                           AppointmentinfoBean appointment) {
        super();
        this.adapter = adapter;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        // Set before starting the activity because it is a static field shared by every caller,
        // not an extra, so the last tap decides its value.
        FenneNexAssistantCourseCommentActivity.type = appointment.getMaster_type();
        ((BaseActivity) adapter.context).startActivity(FenneNexAssistantCourseCommentActivity.class, "Appointment_id", appointment.getAppointment_id());
    }
}
