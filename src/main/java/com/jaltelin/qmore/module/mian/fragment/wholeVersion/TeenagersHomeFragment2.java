/*
 * Hosts a CrossBorderListFragment inside a container below a white strip the height of the status
 * bar. initData posts event code -200 on the default EventBus when the IM kit reports no login but
 * the app user is logged in. retry is forwarded to the child list fragment.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.widget.FrameLayout;

import ui.display.DisplayUtil;

import butterknife.InjectView;

import app.fragment.listeners.CrossBorderListFragment;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

public class TeenagersHomeFragment2 extends BaseFragment {
    /**
     * initView sizes flstatus (the status bar strip) and places the child fragment in
     * flContainer.
     */
    @InjectView(R.id.fragment_teenagers_home_fl_container)
    public FrameLayout flContainer;
    @InjectView(R.id.fragment_teenagers_home_fl_status)
    public FrameLayout flstatus;
    /**
     * Created in initView; retry does nothing until then.
     */
    public CrossBorderListFragment contentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teenagers_home;
    }


    @Override
    public void initData() {
        //登陆IM
        if (!TUIKitImpl.checkLogin()) {
            // The event goes out only when both checks hold: the IM kit is not logged in and the
            // app user is.
            if (JsonUtils.isLoggedIn(getContext())) {
                CommonUtils.postEvent(-200, "", EventBus.getDefault());
            }
        }
    }

    @Override
    public void initView() {
        //填充状态栏的高度
        flstatus.getLayoutParams().height =  DisplayUtil.getStatusBarHeight();
        flstatus.setBackgroundColor(getResources().getColor(R.color.white));
        contentFragment = new CrossBorderListFragment();
        // replace swaps out whatever child is already in the container, so a repeated initView
        // does not stack fragments.
        getChildFragmentManager().beginTransaction().replace(flContainer.getId(), contentFragment).commit();
    }

    @Override
    public void retry() {
        if (null != contentFragment) {
            contentFragment.retry();
        }
    }
}
