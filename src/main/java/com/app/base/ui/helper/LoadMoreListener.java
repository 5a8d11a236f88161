package com.app.base.ui.helper;

import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Hands a load-more to the list screen: keeps the layout for closeLoading, moves on one page, then
 * lets the screen load it.
 */
public class LoadMoreListener implements OnLoadMoreListener {

    public final BaseRvRefreshTitleActivity activity;

    public LoadMoreListener(BaseRvRefreshTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BaseRvRefreshTitleActivity.setLoading(activity, refreshLayout);
        PageInfo pageParams = BaseRvRefreshTitleActivity.getPageParams(activity);
        if (pageParams != null) {
            pageParams.nextPage();
        }
        activity.onLoadMore();
    }
}
