/*
 * Confirm-dialog callback for one appointment: OK opens a session through one of four ApiClient
 * calls, chosen by the appointment's group type and participant count, and cancel does nothing.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.base.util.ConfirmDialogListener;
import app.net.ApiClient;

public class AppointmentActionDialogListener implements ConfirmDialogListener {

    public final AppointmentTimelineAdapter adapter;
    public final MasterAppointmentEntity appointment;

    public AppointmentActionDialogListener(AppointmentTimelineAdapter adapter, MasterAppointmentEntity appointment) {
        this.adapter = adapter;
        this.appointment = appointment;
    }

    @Override
    public void okClicked() {
        // Only the exact string "multi_media" takes the multimedia branch, so null or any other
        // group type uses the plain openers.
        if ("multi_media".equals(appointment.getGroup_type())) { // 如果是多媒体课程
            // A count above 1 opens the group variant, so a count of 1, 0 or less opens the single
            // variant.
            if (appointment.getConnect_peoplenum() > 1) {
                ApiClient.openMultiMediaGroup(adapter.context, appointment);
            } else {
                ApiClient.openMultiMediaSingle(adapter.context, appointment);
            }
        } else {
            if (appointment.getConnect_peoplenum() > 1) {
                ApiClient.openGroup(adapter.context, appointment);
            } else {
                ApiClient.openSingle(adapter.context, appointment);
            }
        }
    }

    @Override
    public void cancelClicked() {

    }
}
