/*
 * Opens the scanner screen from the private appointment activity once the needed permission is
 * granted. When permission is refused, nothing happens.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;

import app.base.util.PermissionRequester;

public class ScannerPermissionCallback implements PermissionRequester.PermissionCallback {
    public final PrivateAppointmentInfoActivity activity;

    public ScannerPermissionCallback(PrivateAppointmentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // This startActivity takes a class rather than an Intent, so it is a helper of the
        // activity, not the platform method.
        this.activity.startActivity(ScannerActivity.class);
    }

    @Override
    public void valdateFail() {
    }
}
