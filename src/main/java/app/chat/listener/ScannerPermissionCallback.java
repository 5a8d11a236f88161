package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;

import app.base.util.AppConfig;
import app.base.util.GalleryHelper;
import app.base.util.PermissionRequester;

/**
 * Opens the gallery once storage permissions are granted; a denial leaves the scanner screen as it
 * is.
 */
public class ScannerPermissionCallback implements PermissionRequester.PermissionCallback {
    public final ScannerPermissionClick owner;

    public ScannerPermissionCallback(ScannerPermissionClick owner) {
        this.owner = owner;
    }

    @Override
    public void valdateFail() {
        String tag = ScannerActivity.TAG;
        if(AppConfig.debug){
        }
    }

    @Override
    public void valdateSuccess() {
        String tag = ScannerActivity.TAG;
        if(AppConfig.debug){
        }
        GalleryHelper.open(owner.activity);
    }
}
