/*
 * Handles the mechanism list response on the management screen. The first entry becomes the
 * activity's current mechanism and is shown. The tabs are then built one of two ways, depending on
 * whether its type is online_mechanism. A null or empty list leaves the screen unchanged.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismListCallback extends HttpCallback {

	public MechanismListCallback(MechanismManagementActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		MasterMechanismModel models = (MasterMechanismModel) model;
		List<MasterMechanismModel.MasterMechanismEntity> list = models.getData();
		if (list != null && list.size() > 0) {
			MechanismManagementActivity.setMechanismEntity(this.activity, list.get(0));
			// The stored entity is read back through the getter, so showing it and the type check
			// both use the value the activity now holds.
			MechanismManagementActivity.invokeShowMechanism(this.activity, MechanismManagementActivity.getMechanismEntity(this.activity));

			// With the literal first, a null type does not throw; it falls through to the
			// setupTabs branch.
			if ("online_mechanism".equals(MechanismManagementActivity.getMechanismEntity(this.activity).getType())) {
				MechanismManagementActivity.invokeRebuildTabs(this.activity);
			} else {
				MechanismManagementActivity.invokeSetupTabs(this.activity);
			}
		}
	}

	public final MechanismManagementActivity activity;
}
