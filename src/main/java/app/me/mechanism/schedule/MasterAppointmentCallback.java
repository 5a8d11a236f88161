/*
 * Acts on a reply listing master appointments. When the list has entries, the first is shown in a
 * start-class dialog on the activity's root view, together with a CancelAppointmentListener that
 * can cancel it. When the list is null or empty, the class-end dialog is shown for the entity
 * given at construction.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

public class MasterAppointmentCallback extends HttpCallback {

	public final CourseTableMechanismFragment fragment;

	public final MasterAppointmentEntity entity;

	public MasterAppointmentCallback(CourseTableMechanismFragment fragment, BaseView baseView, MasterAppointmentEntity entity) {
		super(baseView);
		this.fragment = fragment;
		this.entity = entity;
	}

	@Override
	public void onSuccess(Object result) {
		MasterAppointmentModel responde = (MasterAppointmentModel) result;
		List<MasterAppointmentEntity> entities = responde.getData();
		if(entities != null && entities.size() > 0) {
			// This local variable shadows the field. The dialog uses the entry from the reply,
			// while the else branch uses the one from the constructor.
			MasterAppointmentEntity entity = entities.get(0);
			ApiClient.showStartClassDialog(this.fragment.getActivity().getWindow().getDecorView().getRootView(), 
					this.fragment.getContext(), entity, "start_class", new CancelAppointmentListener(this, entity));
		} else {
			CourseTableMechanismFragment.showClassEndDialog(this.fragment, this.entity);
		}
	}

}
