/*
 * Click listener on ScannerActivity that requests external-storage read and write permissions
 * through PermissionRequester before the gallery is opened. The grant or refusal is handled by
 * ScannerPermissionCallback.
 */
package app.chat.listener;

import android.Manifest;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;

import app.base.util.PermissionRequester;

public class ScannerPermissionClick implements View.OnClickListener {
    public final ScannerActivity activity;

    public ScannerPermissionClick(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new PermissionRequester is built on each click, so every tap asks again instead of
        // reusing an earlier result.
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        permissionRequester.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequester.request(new ScannerPermissionCallback(this));
    }
}
