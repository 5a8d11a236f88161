/*
 * Confirm-dialog listener that, on OK, asks the server to cancel the entity's appointment with the
 * current user's token. It hands itself to CancelAppointmentCallback, which uses this adapter and
 * position to drop the row. Cancel does nothing.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.net.ApiClient;
import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;

public class CancelAppointmentDialogListener implements ConfirmDialogListener {
    public final MasterAppointmentEntity entity;
    public final MasterAppointmentAdapter2 adapter;
    public final int position;

    public CancelAppointmentDialogListener(MasterAppointmentAdapter2 adapter, MasterAppointmentEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void okClicked() {
        ApiClient.cancelAppointment(UserManager.getInstance().getUserToken(), entity.getId(), new CancelAppointmentCallback(this, null));
    }

    @Override
    public void cancelClicked() {

    }
}
