/*
 * Confirm-dialog listener. On OK it sends a cancel request for the stored appointment through
 * ApiClient.cancelAppointment, and CancelAppointmentSuccessCallback refreshes the fragment on
 * success. Cancel does nothing.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.net.ApiClient;
import app.base.util.ConfirmDialogListener;

public class CancelAppointmentOkListener implements ConfirmDialogListener {

    public final AppointmentCourseFragment fragment;
    public final AppointmentinfoBean appointment;

    public CancelAppointmentOkListener(AppointmentCourseFragment fragment, AppointmentinfoBean appointment) {
        this.fragment = fragment;
        this.appointment = appointment;
    }

    @Override
    public void okClicked() {
        // The request is sent with the fixed arguments "user", 5 and "cancel", and the callback
        // gets a null BaseView.
        ApiClient.cancelAppointment(appointment.getId(), appointment.getUser_id(),
                appointment.getMaster_id(), "user", 5, "cancel", appointment.getMaster_type(), new CancelAppointmentSuccessCallback(this, null));

    }

    @Override
    public void cancelClicked() {
    }
}
