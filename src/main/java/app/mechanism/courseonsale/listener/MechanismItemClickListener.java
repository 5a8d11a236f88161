/*
 * Throttled tap handler for one mechanism item. It opens the management detail screen and passes
 * the entity's type under the extra key type, so the detail screen receives the kind of mechanism
 * that was tapped.
 */
package app.mechanism.courseonsale.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import app.ui.animation.ThrottledClickListener;

public class MechanismItemClickListener extends ThrottledClickListener {

	public MechanismItemClickListener(MechanismManagementActivity activity, MasterMechanismModel.MasterMechanismEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void onNoDoubleClick(View view) {
		// The entity captured at construction decides which type is sent, so each item needs its
		// own listener instance.
		Intent intent = new Intent(this.activity, MechanismManagementDetailActivity.class);
		intent.putExtra("type", this.entity.getType());
		this.activity.startActivity(intent);
	}

	public final MechanismManagementActivity activity;
	public final MasterMechanismModel.MasterMechanismEntity entity;
}
