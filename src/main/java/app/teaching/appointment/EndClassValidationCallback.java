/*
 * Permission callback: on success it sets ScannerActivity's static scan field to "end_class" and
 * starts ScannerActivity, and on failure it does nothing.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.PermissionRequester.PermissionCallback;

public class EndClassValidationCallback implements PermissionCallback {
    public final CameraPermissionListener owner;

    public EndClassValidationCallback(CameraPermissionListener owner) {
        this.owner = owner;
    }

    /**
     * adapter.context must be a BaseActivity for the startActivity cast to succeed.
     */
    @Override
    public void valdateSuccess() {
        // 标记本次扫码用于下课
        ScannerActivity.lastScanResult = "end_class";
        ((BaseActivity) owner.adapter.context).startActivity(ScannerActivity.class);
    }

    @Override
    public void valdateFail() {

    }
}
