/*
 * Handles a successful identity update. It shows a success toast, finishes the screen and posts a
 * TeacherMechanismEventBus event on the default EventBus, so that subscribers on other screens can
 * react to the change.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;
import com.pelvelin.base_lib.model.InsertInfoResultObjModel;
import com.pelvelin.base_lib.model.event.TeacherMechanismEventBus;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class TeacherIdentityUpdateCallback extends HttpCallback {

	public TeacherIdentityUpdateCallback(TeacherIdentityUpdateActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		InsertInfoResultObjModel result = (InsertInfoResultObjModel) model;
		CommonUtils.showToast(this.activity, R.string.modify_successfully, this.activity);
		this.activity.finish();
		// The event goes through the global bus, not through this activity, so posting it after
		// finish still reaches the subscribers.
		org.greenrobot.eventbus.EventBus.getDefault().post(new TeacherMechanismEventBus());
	}

	public final TeacherIdentityUpdateActivity activity;
}
