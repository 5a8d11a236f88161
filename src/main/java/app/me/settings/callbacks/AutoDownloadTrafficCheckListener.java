/*
 * Writes the new checked value straight to UserManager each time the switch toggles. No server
 * call is made and no activity state is touched.
 */
package app.me.settings.callbacks;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.setting.AutoDownloadUnderTrafficActivity;

import app.base.util.user.UserManager;

public class AutoDownloadTrafficCheckListener implements CompoundButton.OnCheckedChangeListener {

    public AutoDownloadTrafficCheckListener(AutoDownloadUnderTrafficActivity activity) {
    }

    /**
     * 非WIFI环境下是否自动下载按钮监听
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserManager.setAutoDownloadUnderTraffic(isChecked);
    }
}
