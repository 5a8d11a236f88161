/*
 * On OK, sends a cancel request for the appointment's id with the current user token; cancel does
 * nothing. CancelAppointmentCallback3 later reads adapter and position from this listener to
 * update the list.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;
import app.net.ApiClient;

public class CancelAppointmentDialogListener2 implements ConfirmDialogListener {
    public final AppointmentTimelineAdapter adapter;
    public final MasterAppointmentEntity appointment;
    /**
     * Row index captured when the dialog was built; the success callback removes this index from
     * the adapter.
     */
    public final int position;

    public CancelAppointmentDialogListener2(AppointmentTimelineAdapter adapter, MasterAppointmentEntity appointment, int position) {
        this.adapter = adapter;
        this.appointment = appointment;
        this.position = position;
    }

    @Override
    public void okClicked() {
        String token = UserManager.getInstance().getUserToken();
        ApiClient.cancelAppointment(token, appointment.getId(), new CancelAppointmentCallback3(this, null));
    }

    @Override
    public void cancelClicked() {
    }
}
