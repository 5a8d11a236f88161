package com.app.base.ui.helper;

import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hands a pull-to-refresh to the list screen: keeps the layout for closeLoading, goes back to the
 * first page, then lets the screen reload.
 */
public class RefreshListener implements OnRefreshListener {

    public final BaseRvRefreshTitleActivity activity;

    public RefreshListener(BaseRvRefreshTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BaseRvRefreshTitleActivity.setLoading(activity, refreshLayout);
        PageInfo pageParams = BaseRvRefreshTitleActivity.getPageParams(activity);
        if (pageParams != null) {
            pageParams.reset();
        }
        activity.onRefresh();
    }
}
