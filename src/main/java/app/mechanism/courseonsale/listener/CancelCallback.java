/*
 * Click handler on the mechanism management screen. It prepares a camera permission request for
 * the activity and attaches a CameraPermissionCallback, which holds this object so it can reach
 * the activity once the permission is granted.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import app.base.util.PermissionRequester;

public class CancelCallback implements View.OnClickListener {

	public CancelCallback(MechanismManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PermissionRequester requester = new PermissionRequester(this.activity);
		requester.addPermission(android.Manifest.permission.CAMERA);
		requester.setCallback(new CameraPermissionCallback(this));
	}

	public final MechanismManagementActivity activity;
}
