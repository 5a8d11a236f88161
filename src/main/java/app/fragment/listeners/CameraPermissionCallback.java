/*
 * On a granted camera permission, clears ScannerActivity.lastScanResult and opens ScannerActivity
 * from the IM fragment, reached through owner.owner; a denied permission does nothing.
 */
package app.fragment.listeners;

import app.base.util.PermissionRequester;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;

public class CameraPermissionCallback implements PermissionRequester.PermissionCallback {
    public final IMAddMenuListener owner;

    public CameraPermissionCallback(IMAddMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void valdateSuccess() {
        // The result is reset first so that no result from an earlier scan stays stored.
        ScannerActivity.lastScanResult = null;
        owner.owner.fragment.startActivity(ScannerActivity.class);
    }

    @Override
    public void valdateFail() {

    }
}
