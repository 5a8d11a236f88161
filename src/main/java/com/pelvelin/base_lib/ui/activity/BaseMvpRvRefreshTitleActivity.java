package com.pelvelin.base_lib.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BasePresenter;
import app.base.util.manager.PageInfo;
import app.ui.BaseView;

import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

/**
 * A paged list under a title bar that a presenter drives: the presenter the subclass creates is
 * attached with the screen and detached with it. The subclass sets up the title, the adapter, the
 * column count and the gap between rows; {@link #startRefresh} loads the first page, and a short
 * page ends paging with {@link #finishRefreshWithNoMoreData} or
 * {@link #finishLoadMoreWithNoMoreData}.
 */
public abstract class BaseMvpRvRefreshTitleActivity<A extends RecyclerView.Adapter, P extends BasePresenter> extends BaseRvRefreshTitleActivity<A> {

    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public abstract void initTitle(CommonTitle commonTitle);

    public abstract int getSpanCount();

    /** The gap between rows, in px. */
    public abstract int getDividerHeight();

    @Override
    public void setupTitle(CommonTitle titleBar) {
        initTitle(titleBar);
    }

    @Override
    public int getColumnCount() {
        return getSpanCount();
    }

    @Override
    public int getItemSpacing() {
        return getDividerHeight();
    }

    public PageInfo getPageInfo() {
        return pageParams;
    }

    public void startRefresh() {
        refreshLayout.autoRefresh();
    }

    public void finishRefreshWithNoMoreData() {
        closeLoading();
        refreshLayout.finishRefreshWithNoMoreData();
    }

    public void finishLoadMoreWithNoMoreData() {
        closeLoading();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
