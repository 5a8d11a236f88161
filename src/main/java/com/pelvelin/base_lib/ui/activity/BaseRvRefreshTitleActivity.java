/*
 * Base screen for a titled list with pull-to-refresh and load-more, where a subclass supplies the
 * title setup, adapter, column count and item spacing. initView binds the title, refresh layout
 * and list, builds a fresh PageInfo, turns refresh and load-more on or off from overridable hooks,
 * and picks a grid or a vertical layout. initAdapter depends on initView having bound recyclerView
 * first, since it returns early when the list is null. The finish methods and closeLoading stop
 * the refresh and load-more indicators once a subclass's request completes.
 */
package com.pelvelin.base_lib.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.manager.PageInfo;

import com.app.base.ui.helper.LoadMoreListener;
import com.app.base.ui.helper.RefreshListener;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseRvRefreshTitleActivity<P extends RecyclerView.Adapter> extends BaseActivity {
    public P adapter;
    public CommonTitle titleBar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewFixed recyclerView;
    public RefreshLayout loading;

    public PageInfo pageParams;

    /**
     * Returns the value it stores, so a caller can assign the field and use the layout in one
     * expression.
     */
    public static RefreshLayout setLoading(BaseRvRefreshTitleActivity activity, RefreshLayout loading) {
        activity.loading = loading;
        return loading;
    }

    public static PageInfo getPageParams(BaseRvRefreshTitleActivity activity) {
        return activity.pageParams;
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        // loading is set only through setLoading, so until then only the superclass part of
        // closeLoading runs.
        if (loading != null) {
            loading.finishLoadMore();
            loading.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acivity_base_refresh;
    }

    @Override
    public boolean useButterKnife() {
        return false;
    }

    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public abstract void setupTitle(CommonTitle titleBar);

    public int getCurrentPage() {
        // Before initView creates pageParams, paging falls back to page 1 with a page size of 10.
        return pageParams != null ? pageParams.currentPage : 1;
    }

    public int getPageSize() {
        return pageParams != null ? pageParams.pageSize : 10;
    }

    public abstract int getColumnCount();

    public void initAdapter() {
        if (recyclerView == null) {
            return;
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    public abstract P createAdapter();

    public abstract int getItemSpacing();

    @Override
    public void initView() {
        titleBar = findViewById(R.id.activity_base_customer_title);
        refreshLayout = findViewById(R.id.activity_base_smartRefreshLayout);
        recyclerView = findViewById(R.id.activity_base_rv);
        setupTitle(titleBar);
        // A new PageInfo on each initView resets paging to its initial state.
        pageParams = new PageInfo();
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setBackgroundColor(getBackgroundColor());

        int colunmCount = getColumnCount();
        if (recyclerView != null) {
            // A count of 2 gives a two-column grid; 1, 0 or a negative count all give a single
            // vertical list.
            if (colunmCount > 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, colunmCount));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            }
        }
        // setItemSpacing checks recyclerView for null itself, so this call is skipped harmlessly
        // when the layout has no list.
        setItemSpacing(colunmCount, getItemSpacing());
    }

    public int getBackgroundColor() {
        return getResources().getColor(R.color.white);
    }

    /**
     * Empty hooks that subclasses override to reload or fetch the next page.
     */
    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Ends load-more in its no-more-data state, for when the last page has arrived.
     */
    public void setNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setItemSpacing(int colunmCount, int space) {
        if (recyclerView != null) {
            recyclerView.setItemSpacing(colunmCount, space, 0);
        }
    }
}
