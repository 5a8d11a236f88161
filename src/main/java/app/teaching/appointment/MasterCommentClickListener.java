/*
 * Opens the course comment screen for a private-education appointment when its comment view is
 * tapped, guarded by the base single-click listener. The activity's shared static type field is
 * set to the master type first, then the appointment's id field is passed under the
 * "Appointment_id" extra.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexAssistantCourseCommentActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class MasterCommentClickListener extends SafeClickListener {

    private final PrivateEducationHistoryAdapter adapter;
    private final AppointmentinfoBean appointment;

    public MasterCommentClickListener(PrivateEducationHistoryAdapter adapter,
                                      AppointmentinfoBean appointment) {
        super();
        this.adapter = adapter;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        FenneNexAssistantCourseCommentActivity.type = appointment.getMaster_type();
        ((BaseActivity) adapter.context).startActivity(FenneNexAssistantCourseCommentActivity.class,
                "Appointment_id", appointment.getId());
    }
}
