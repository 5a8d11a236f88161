/*
 * Base screen for a pull-to-refresh list: it inflates fragment_layout_refresh, creates the
 * PageInfo pager, sets up SmartRefreshLayout from subclass hooks and starts a refresh when the
 * screen opens. initView must run before initData, since initData reads pager and only initView
 * creates it. Subclasses supply the adapter, onRefresh, initList and the load-more flags. A second
 * RefreshLayout, stateLayout, is driven by closeLoading and the list-loading helpers.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.InjectView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.util.manager.PageInfo;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.lib.ui.widget.recycler.decoration.SpacingDecoration;
import home.agegrade.list.AgeGradeLoadMoreListener;
import home.agegrade.list.AgeGradeRefreshListener;

/**
 * 带刷新的列表页面公共Activity
 */
public abstract class BaseRefreshActivity<T extends RecyclerView.Adapter> extends BaseTitleActivity {

    public T adapter;
    public PageInfo pager;
    /**
     * Starts at 1 and is reset to pager.firstPage in both initView and initData; subclasses read
     * it when they build requests.
     */
    public int pageNumber = 1;
    @InjectView(R.id.fm_layout_refresh_rv)
    public RecyclerViewFixed mRecyclerViewFixed;
    @InjectView(R.id.fm_layout_refresh_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getChildLayoutId() {
        return R.layout.fragment_layout_refresh;
    }

    public static PageInfo getPagerOf(BaseRefreshActivity activity) {
        return activity.pager;
    }

    /**
     * Stores the layout and returns it, so a caller can assign it and use it in one expression.
     */
    public static RefreshLayout setStateLayout(BaseRefreshActivity activity, RefreshLayout stateLayout) {
        activity.stateLayout = stateLayout;
        return stateLayout;
    }

    /**
     * After the base close, stops both the refresh and the load-more indicators on stateLayout, so
     * a finished request clears whichever one was running; when stateLayout is null, nothing more
     * happens.
     */
    public void closeLoading() {
        super.closeLoading();
        if (this.stateLayout != null) {
            this.stateLayout.finishRefresh();
            this.stateLayout.finishLoadMore();
        }
    }

    public PageInfo getPager() {
        return pager;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return smartRefreshLayout;
    }

    public void autoRefresh() {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Kept apart from smartRefreshLayout and set only through setStateLayout; showListLoading and
     * hideListLoading need that call to have happened first.
     */
    public RefreshLayout stateLayout;

    public void showListLoading() {
        this.stateLayout.autoRefresh();
    }

    public void hideListLoading() {
        this.stateLayout.finishRefresh();
    }

    /**
     * Takes the adapter from the subclass's createAdapter, keeps it in adapter and attaches it to
     * the list.
     */
    public void initAdapter() {
        adapter = createAdapter();
        mRecyclerViewFixed.setAdapter(adapter);

    }

    public abstract T createAdapter();

    @Override
    public void initData() {
        pageNumber = pager.firstPage;
        // Both listeners are attached before autoRefresh, so the refresh it starts reaches them.
        smartRefreshLayout.setOnRefreshListener(new AgeGradeRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new AgeGradeLoadMoreListener(this));
        //初始化的时候直接刷新
        autoRefresh();
    }

    /**
     * Does nothing by default; a subclass that enables load-more overrides it.
     */
    public void onLoadMore() {

    }

    public abstract void onRefresh();


    @Override
    public void initView() {
        super.initView();
        pager = new PageInfo();
        pageNumber = pager.firstPage;
        // The three flags come from overridable hooks: refresh defaults to true, and each subclass
        // must decide load-more and auto load-more.
        smartRefreshLayout.setEnableRefresh(isEnableRefresh());
        smartRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        smartRefreshLayout.setEnableAutoLoadMore(isEnableAutoLoadMore());
        // Runs last, so initList sees the configured refresh layout and the reset pageNumber.
        initList();
    }


    public boolean isEnableRefresh() {
        return true;
    }

    public abstract void initList();

    public abstract boolean isEnableLoadMore();

    public abstract boolean isEnableAutoLoadMore();

    public void setColumnCount(int count) {
        mRecyclerViewFixed.setSpanCount(count);
    }

    public void addSpacingDecoration(int spanCount, int spacing) {
        // Adds spacing only when the list has no decoration yet, so repeated calls do not stack
        // gaps, and any earlier decoration prevents this one.
        if (mRecyclerViewFixed.getItemDecorationCount() == 0) {
            mRecyclerViewFixed.addItemDecoration(new SpacingDecoration(spanCount, spacing, 0));
        }
    }

}
