/*
 * Answers a dialog about app installs: confirming opens the system page for allowing installs from
 * unknown sources for this package, started from the current activity; cancelling does nothing.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;
import com.jaltelin.qmore.module.mian.QmoreApplication;

public class InstallPermissionListener implements ConfirmDialogListener {

    public InstallPermissionListener(QmoreApplication application) {

    }

    @Override
    public void okClicked() {

        // 申请安装应用的权限
        Activity activity = ActivityHolder.instance.getCurrentActivity();
        // ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from API 26, so older versions skip the
        // request; any result returns to the current activity under request code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 100);
        }

    }

    @Override
    public void cancelClicked() {

    }

}
