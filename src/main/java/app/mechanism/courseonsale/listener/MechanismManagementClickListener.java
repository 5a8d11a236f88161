/*
 * Throttled click handler on the mechanism management screen. It only calls the activity's
 * invokeStartFenneNex, leaving the action itself to the activity.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import app.ui.animation.ThrottledClickListener;

public class MechanismManagementClickListener extends ThrottledClickListener {

	public MechanismManagementClickListener(MechanismManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View view) {
		MechanismManagementActivity.invokeStartFenneNex(this.activity);
	}

	public final MechanismManagementActivity activity;

}
