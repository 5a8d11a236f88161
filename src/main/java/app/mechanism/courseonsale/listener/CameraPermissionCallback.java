/*
 * Result handler for the camera permission that CancelCallback sets up. On success it opens the
 * scanner screen, passing the current user's mechanism id as a string extra keyed data. A denial
 * does nothing.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;

import app.base.util.PermissionRequester;
import app.base.util.user.UserManager;

public class CameraPermissionCallback implements PermissionRequester.PermissionCallback {

	public CameraPermissionCallback(CancelCallback owner) {
		this.owner = owner;
	}

	@Override
	public void valdateSuccess() {
		//扫一扫
		ScannerActivity.lastScanResult = "end_use_order";
		// Concatenating with an empty string turns the id into text whatever type the getter
		// returns.
		this.owner.activity.startActivity(ScannerActivity.class, "data", UserManager.getInstance().getUserInfoEntity().getMechanism_id() + "");
	}

	@Override
	public void valdateFail() {
	}

	public final CancelCallback owner;
}
