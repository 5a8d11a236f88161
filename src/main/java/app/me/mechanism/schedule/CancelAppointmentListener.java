/*
 * Cancels the appointment shown in a start-class dialog. When cancel fires, it sends the cancel
 * request for the stored entity's id with the user's token, and CancelSuccessCallback later
 * reaches the course table through this listener's callback.
 */
package app.me.mechanism.schedule;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.classroom.ui.CancelListener;
import app.net.ApiClient;
import app.base.util.user.UserManager;

public class CancelAppointmentListener implements CancelListener {

	public final MasterAppointmentCallback callback;

	public final MasterAppointmentEntity entity;

	public CancelAppointmentListener(MasterAppointmentCallback callback, MasterAppointmentEntity entity) {
		this.callback = callback;
		this.entity = entity;
	}

	@Override
	public void onCancel() {
		ApiClient.cancelAppointment(UserManager.getInstance().getUserToken(), entity.getId(), new CancelSuccessCallback(this, null));
	}

}
