/*
 * Shows one switch, set from the flag UserManager stores for downloading photos, videos and files
 * over mobile data. Changes go to AutoDownloadTrafficCheckListener, which is handed the activity.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.widget.Switch;

import app.base.util.user.UserManager;
import app.me.settings.callbacks.AutoDownloadTrafficCheckListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * Whether photos, videos and files are downloaded by themselves over mobile data, kept on the
 * device.
 */
public class AutoDownloadUnderTrafficActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_auto_download;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.photo_video_and_files));
    }

    @Override
    public void initData() {
        Switch view = (Switch) findViewById(R.id.auto_download_switch);
        // The state is set before the listener is attached, so loading the stored value does not
        // fire the listener.
        view.setChecked(UserManager.isAutoDownloadUnderTraffic());
        view.setOnCheckedChangeListener(new AutoDownloadTrafficCheckListener(this));
    }
}
