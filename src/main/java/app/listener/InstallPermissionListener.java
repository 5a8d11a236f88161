package app.listener;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;
import com.jaltelin.qmore.module.mian.QmoreApplication;

public class InstallPermissionListener implements ConfirmDialogListener {

    public InstallPermissionListener(QmoreApplication application) {

    }

    /**
     * Uses the activity ActivityHolder reports as current; the application argument is not used.
     */
    @Override
    public void okClicked() {

        // 申请安装应用的权限
        androidx.core.app.ActivityCompat.requestPermissions(ActivityHolder.instance.getCurrentActivity(), new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, 100);

    }

    @Override
    public void cancelClicked() {

    }

}
