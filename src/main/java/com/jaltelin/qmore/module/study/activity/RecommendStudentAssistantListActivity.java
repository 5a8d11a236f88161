/*
 * Shows the recommended student assistants as a one-column, pull-to-refresh list that is filled
 * one page at a time. The base activity builds the adapter through createAdapter and then
 * initAdapter, after which listAdapter refers to it. initData starts the first load. onRefresh and
 * onLoadMore both ask ApiClient for the page the base class reports, sending the user's token.
 * Each request gets its own callback, one for refresh and one for load-more, and each callback is
 * handed this activity twice.
 */
package com.jaltelin.qmore.module.study.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

import app.base.util.user.UserManager;
import app.master.adapter.RecommendAssistantAdapter;
import app.net.ApiClient;
import study.handlers.RecommendStudentLoadMoreCallback;
import study.handlers.RecommendStudentRefreshCallback;

/**
 * Every recommended student assistant, paged.
 */
public class RecommendStudentAssistantListActivity extends BaseRvRefreshTitleActivity<RecyclerView.Adapter> {

    /** The list's adapter, which the page callbacks fill. */
    public RecyclerView.Adapter listAdapter;

    @Override
    public void setupTitle(CommonTitle titleBar) {
        titleBar.setTitle(getResources().getString(R.string.Recommend_student_assistant));
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getItemSpacing() {
        return 0;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new RecommendAssistantAdapter(R.layout.item_recommend_studengt_assistant, this, R.layout.layout_no_data);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // This runs after super.initAdapter, so listAdapter refers to whatever adapter the base
        // class left in the field.
        listAdapter = adapter;
    }

    @Override
    public void initData() {
        // The first page is loaded through the refresh layout's own refresh, not by calling the
        // request here.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // This differs from onLoadMore only in its callback, so the same page arguments give
        // either a fresh list or an appended page, depending on which callback handles the answer.
        ApiClient.getRecommendedAssistants(UserManager.token, getCurrentPage(), getPageSize(), new RecommendStudentRefreshCallback(this, this));
    }

    @Override
    public void onLoadMore() {
        ApiClient.getRecommendedAssistants(UserManager.token, getCurrentPage(), getPageSize(), new RecommendStudentLoadMoreCallback(this, this));
    }
}
