/*
 * Listener for one appointment, handed to the start-class check. When its onCancel fires, it sends
 * a cancel request with the current user token and the appointment's id, and
 * CancelAppointmentCallback handles the reply.
 */
package app.teaching.lecturer.schedule;

import app.base.util.user.UserManager;
import app.classroom.ui.CancelListener;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class CancelAppointmentAction implements CancelListener {
    public final LiveClassFragment fragment;
    public final MasterAppointmentEntity entity;

    public CancelAppointmentAction(LiveClassFragment fragment, MasterAppointmentEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onCancel() {
        ApiClient.cancelAppointment(
                UserManager.getInstance().getUserToken(),
                entity.getId(),
                new CancelAppointmentCallback(this, null));
    }
}
