/*
 * Shows the installed version name and asks the server, through ApiClient.checkVersion, for the
 * newest version, sending that name and the platform "android". The answer is kept in
 * versionIteration, which the static setter writes and onViewClicked reads. A tap on the
 * newest-version row opens the new version's URL when that answer says a newer version exists;
 * otherwise it asks the server again.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.me.settings.callbacks.AbountWeVersionCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel.VersionIterationEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * About us: this version of the app and the newest one; a newer one is opened for download.
 */
public class AbountWeActivity extends BaseTitleActivity {

    @InjectView(R.id.abount_we_tv_version)
    public TextView tvVersion;
    @InjectView(R.id.abount_we_tv_newest_version)
    public TextView tvNewestVersion;

    /**
     * null until a version check has answered.
     */
    public VersionIterationEntity versionIteration;

    public static void setVersionIteration(AbountWeActivity activity, VersionIterationEntity entity) {
        activity.versionIteration = entity;
    }

    public static VersionIterationEntity getVersionIteration(AbountWeActivity activity) {
        return activity.versionIteration;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_abount_we;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.about_us));
    }

    @Override
    public void initData() {
        tvVersion.setText(versionName());
        ApiClient.checkVersion(versionName(), "android", new AbountWeVersionCallback(this, this));
    }

    /**
     * Reads this app's own package info. If the lookup throws NameNotFoundException it returns "",
     * so both the shown text and the version sent to the server are "".
     */
    public final String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick(R.id.abount_we_ll_newest_version)
    public void onViewClicked(View view) {
        // A null answer (no check has answered yet) or an answer with no newer version falls to
        // the else branch and checks again. Only a newer version opens its URL, through
        // ACTION_VIEW.
        if (versionIteration != null && versionIteration.isIs_iteration()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionIteration.getNew_info().getUrl())));
        } else {
            ApiClient.checkVersion(versionName(), "android", new AbountWeVersionCallback(this, this));
        }
    }
}
