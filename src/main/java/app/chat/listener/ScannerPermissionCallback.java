/*
 * Permission callback for ScannerPermissionClick: once storage access is granted it opens the
 * gallery through GalleryHelper on the scanner activity, and a refusal is ignored.
 */
package app.chat.listener;


import app.base.util.GalleryHelper;
import app.base.util.PermissionRequester;

public class ScannerPermissionCallback implements PermissionRequester.PermissionCallback {
    public final ScannerPermissionClick owner;

    public ScannerPermissionCallback(ScannerPermissionClick owner) {
        this.owner = owner;
    }

    @Override
    public void valdateFail() {
    }

    @Override
    public void valdateSuccess() {
        GalleryHelper.open(owner.activity);
    }
}
