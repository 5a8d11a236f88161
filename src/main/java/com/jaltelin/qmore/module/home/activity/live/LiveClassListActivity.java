/*
 * Screen that hosts a LiveSnapFragment inside its container view with an empty arguments bundle,
 * using the activity_chat layout and the color_ff000000 status bar colour resource.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.widget.RelativeLayout;

import butterknife.InjectView;

import app.home.group.LiveSnapFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class LiveClassListActivity extends BaseActivity {

    @InjectView(R.id.activity_chat_container)
    public RelativeLayout rlContainer;

    @Override
    public void initData() {
        // 直播课
        LiveSnapFragment classMsgFragment = new LiveSnapFragment();
        classMsgFragment.setArguments(new android.os.Bundle());
        // replace uses the injected container's id, so rlContainer must already be bound when
        // initData runs; commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(rlContainer.getId(), classMsgFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_ff000000;
    }
}
