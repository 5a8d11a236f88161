/*
 * Network callback that loads a master's price settings into the appointment form. Only the first
 * entry of the response's data list is used. Nothing happens when the list is null or empty, or
 * when its first entry is null.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MasterSetPriceModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MasterPriceCallback extends HttpCallback {

	public MasterPriceCallback(InsertMechanismMasterAppointmentActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		MasterSetPriceModel models = (MasterSetPriceModel) model;
		List<MasterSetPriceEntity> list = models.getData();
		// Checking both null and size avoids an index error on an empty response; later entries in
		// the list are ignored.
		if (list != null && list.size() > 0) {
			MasterSetPriceEntity price = list.get(0);
			if (price != null) {
				InsertMechanismMasterAppointmentActivity.fillCourseData(this.activity, price);
			}
		}
	}

	public final InsertMechanismMasterAppointmentActivity activity;
}
