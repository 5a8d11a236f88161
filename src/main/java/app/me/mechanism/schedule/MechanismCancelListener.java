/*
 * Cancels an appointment from the course table fragment. When cancel fires, it sends the request
 * for the stored entity's id with the user's token. MechanismCancelSuccessCallback then reaches
 * the fragment through this listener to show a toast and call initData.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.classroom.ui.CancelListener;
import app.net.ApiClient;
import app.base.util.user.UserManager;

public class MechanismCancelListener implements CancelListener {

	public final CourseTableMechanismFragment fragment;

	public final MasterAppointmentEntity entity;

	public MechanismCancelListener(CourseTableMechanismFragment fragment, MasterAppointmentEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

	@Override
	public void onCancel() {
		ApiClient.cancelAppointment(UserManager.getInstance().getUserToken(), entity.getId(), new MechanismCancelSuccessCallback(this, null));
	}

}
