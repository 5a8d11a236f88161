/*
 * On a click in a MineOrderAdapter row, prepares a camera permission request whose success
 * callback, ScanPermissionCallback, opens the scanner.
 */
package app.order.pay;

import android.Manifest;
import android.view.View;

import app.ui.text.SafeClickListener;
import app.base.util.PermissionRequester;

public class ScanClickListener extends SafeClickListener {

    public final MineOrderAdapter adapter;

    public ScanClickListener(MineOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSingleClick(View v) {
        //申请相机权限
        PermissionRequester requester = new PermissionRequester(adapter.context);
        requester.addPermission(Manifest.permission.CAMERA);
        requester.setCallback(new ScanPermissionCallback(this));
    }
}
