/*
 * Permission callback for AddFriendActivity: once access is granted it opens ScannerActivity, and
 * a refusal does nothing.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.AddFriendActivity;
import com.jaltelin.qmore.module.im.activity.ScannerActivity;

import app.base.util.PermissionRequester;

public class AddFriendPermissionCallback implements PermissionRequester.PermissionCallback {
    public final AddFriendActivity activity;

    public AddFriendPermissionCallback(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // Clearing the shared static lastScanResult makes ScannerAnalyzeCallback take its plain
        // web-page path instead of the appointment path.
        ScannerActivity.lastScanResult = null;
        activity.startActivity(ScannerActivity.class);
    }

    @Override
    public void valdateFail() {}
}
