/*
 * Continues the scan flow after the camera permission check: on success it sets
 * ScannerActivity.lastScanResult to end_use_order and starts ScannerActivity for a result from the
 * adapter's fragment, passing the current user's mechanism id.
 */
package app.order.pay;

import app.base.util.PermissionRequester;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import app.base.util.user.UserManager;

public class ScanPermissionCallback implements PermissionRequester.PermissionCallback {

    public final ScanClickListener owner;

    public ScanPermissionCallback(ScanClickListener scanClickListener) {
        owner = scanClickListener;
    }

    @Override
    public void valdateSuccess() {
        // This static field is set before the scanner starts; the plain scanners clear it.
        ScannerActivity.lastScanResult = "end_use_order";

        String data = String.valueOf(UserManager.getInstance().getUserInfoEntity().getMechanism_id());

        //跳转到扫码界面
        owner.adapter.callback.startActivityForResult(ScannerActivity.class, "data", data, 100);
    }

    /**
     * A denial ends the flow with no action.
     */
    @Override
    public void valdateFail() {

    }
}
