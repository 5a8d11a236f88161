/*
 * Shows the selected open classes in a two-column, pull-to-refresh grid that is filled one page at
 * a time. The base activity takes the column count, spacing and adapter from the overrides, and
 * initAdapter keeps that adapter in listAdapter. initData starts the first load through the
 * refresh layout. onRefresh and onLoadMore request the base class's current page and page size,
 * each with its own callback.
 */
package com.jaltelin.qmore.module.study.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

import app.master.adapter.SelectedOpenClassesAdapter;
import app.net.ApiClient;
import study.handlers.SelectedOpenClassLoadMoreCallback;
import study.handlers.SelectedOpenClassRefreshCallback;
import ui.display.DisplayUtil;

/**
 * Every selected open class, two to a row, paged.
 */
public class SelectedOpenClassListActivity extends BaseRvRefreshTitleActivity<RecyclerView.Adapter> {

    /** The list's adapter, which the page callbacks fill. */
    public RecyclerView.Adapter listAdapter;

    @Override
    public void setupTitle(CommonTitle titleBar) {
        titleBar.setTitle(getResources().getString(R.string.Selected_open_classes));
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public int getItemSpacing() {
        // The spacing is returned in pixels, converted from 12 dp for this screen's density.
        return DisplayUtil.dp2px(this, 12);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new SelectedOpenClassesAdapter(R.layout.item_study_selected_open_classes, this, R.layout.layout_no_data);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        listAdapter = adapter;
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // Unlike the recommended-assistant list, this request sends no user token.
        ApiClient.getSelectedOpenClasses(getCurrentPage(), getPageSize(), new SelectedOpenClassRefreshCallback(this, this));
    }

    @Override
    public void onLoadMore() {
        ApiClient.getSelectedOpenClasses(getCurrentPage(), getPageSize(), new SelectedOpenClassLoadMoreCallback(this, this));
    }
}
