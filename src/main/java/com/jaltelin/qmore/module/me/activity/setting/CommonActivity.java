/*
 * General settings screen: it gives BaseTitleActivity its layout and title, and opens
 * AutoDownloadUnderTrafficActivity when the photo, video and files entry is tapped.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.OnClick;

import app.base.lib.util.ClickUtils;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 通用设置
 */
public class CommonActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitle(this, R.string.common, titleBar);

    }

    @OnClick(R.id.common_tv_photo_video_and_files)
    public void onViewClicked(View view ) {
        // Ignores the tap when ClickUtils.isFastClick flags it, before any screen is started.
        if (ClickUtils.isFastClick(view)) return;
        // The switch has only one case, so any other view id does nothing.
        switch (view.getId()) {

            case R.id.common_tv_photo_video_and_files:
                startActivity(AutoDownloadUnderTrafficActivity.class);
                break;
        }
    }


}
