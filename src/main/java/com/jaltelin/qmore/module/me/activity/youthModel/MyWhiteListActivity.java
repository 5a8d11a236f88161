/*
 * Shows the user's group whitelist in a paged pull-to-refresh list and removes the entries the
 * user picks. `initView` sets the title listener, the "Edit" right-hand title and the adapter.
 * `initData` creates the paging state, sets the list layout, registers the refresh and load-more
 * listeners, and starts an `autoRefresh`. `refresh` and `loadMore` send the same
 * `queryGroupWhitelist` request and differ only in which callback gets the reply. The finish click
 * sends the picked ids to `deleteGroupWhitelist`. An OK result for request code 100 reloads the
 * list.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.ui.youthmodel.listeners.MyWhiteListLoadMoreCallback;
import app.ui.youthmodel.listeners.MyWhiteListLoadMoreListener;
import app.ui.youthmodel.listeners.MyWhiteListRefreshCallback;
import app.ui.youthmodel.listeners.MyWhiteListRefreshListener;
import app.ui.youthmodel.listeners.MyWhiteListRemoveCallback;
import app.ui.youthmodel.listeners.MyWhiteListTitleListener;
import app.teaching.appointment.WhiteListAdapter;
import app.base.util.JsonUtils;
import app.base.util.manager.PageInfo;
import app.common.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.WhiteListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 白名单Activity
 */

public class MyWhiteListActivity extends BaseActivity {

    /**
     * Assigned by the generated injector from these ids and nulled by its `reset`.
     */
    @InjectView(R.id.activity_my_white_list_commontitle)
    public CommonTitle     commonTitle;
    @InjectView(R.id.activity_my_white_list_SmartRefreshLayout)
    public SmartRefreshLayout   smartRefreshLayout;
    @InjectView(R.id.activity_my_white_list_RecyclerViewFixed)
    public RecyclerViewFixed    recyclerViewFixed;
    /**
     * Created in `initData`. Both list requests read `currentPage` and `pageSize` from it without
     * changing them here.
     */
    public PageInfo  pageInfo;
    public WhiteListAdapter adapter;
    
    /**
     * Stored by `setRefreshHelper`. While it is null, `closeLoading` does nothing.
     */
    public RefreshLayout loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_white_list;
    }

    @Override
    public void closeLoading() {
        if(loadingHelper != null){
            loadingHelper.finishLoadMore();
            loadingHelper.finishRefresh();
        }
    }

    @Override
    public void initView() {
        //设置标题监听
        commonTitle.setOnCommonTitleListener(new MyWhiteListTitleListener(this));
        // Also sets the right title text, so this must run after the title has been injected.
        setupAdapter(this);
    }

    @Override
    public void initData() {
        // Must exist before `autoRefresh` triggers a request that reads the page values.
        pageInfo = new PageInfo();
        //设置列表布局类型
        recyclerViewFixed.setLayoutType(1);
        //设置下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new MyWhiteListRefreshListener(this));
        //设置上拉加载更多监听
        smartRefreshLayout.setOnLoadMoreListener(new MyWhiteListLoadMoreListener(this));

        //开始数据请求
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.activity_my_white_list_tv_finish})
    public void onViewClicked(View view) {
        // Handles only the finish id. If the adapter is null, nothing happens.
        switch (view.getId()) {
            case R.id.activity_my_white_list_tv_finish:
                //移除白名单
                if (adapter != null) {
                    List<WhiteListModel.WhiteListEntity> list = adapter.getSelectedList();
                    // An empty or null selection shows a toast instead of sending a request.
                    if (list != null && list.size() != 0) {
                        // Joins the ids as "[a,b,c]". For ids 4 and 8: i=0 gives "[4,", and i=1 is
                        // the last index, so it adds "8]", giving "[4,8]". One id 6 gives "[6]".
                        StringBuilder builer = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            WhiteListModel.WhiteListEntity entity = list.get(i);
                            if (list.size() > 1) {
                                if (i == 0) {
                                    builer.append("[");
                                    builer.append(entity.getId());
                                    builer.append(",");
                                } else if (i == list.size() - 1) {
                                    builer.append(entity.getId());
                                    builer.append("]");
                                } else {
                                    builer.append(entity.getId());
                                    builer.append(",");
                                }
                            } else {
                                builer.append("[");
                                builer.append(entity.getId());
                                builer.append("]");
                            }
                        }
                        String teacherStr = builer.toString();

                        // The id list is sent together with the current user id, and
                        // MyWhiteListRemoveCallback handles the reply.
                        JsonUtils.request(ApiClient.getApiService().deleteGroupWhitelist(CommonUtils.getUserId(), teacherStr), new MyWhiteListRemoveCallback(this, this));
                    } else {
                        CommonUtils.showToast(MyWhiteListActivity.this, R.string.Please_select_the_white_list_you_want_to_delete, MyWhiteListActivity.this);
                    }
                }
                break;
        }
    }

    /*刷新*/
    public void refresh() {
        // Reads the current page values and sends them with the user id. The reply goes to
        // MyWhiteListRefreshCallback.
        int page = getPageInfo().currentPage;
        int pageSize = getPageInfo().pageSize;
        JsonUtils.request(ApiClient.getApiService().queryGroupWhitelist(page, pageSize, CommonUtils.getUserId()), new MyWhiteListRefreshCallback(this, this));
    }

    /*加载更多*/
    public void loadMore() {
        // Sends the same request as `refresh`. Only the callback, MyWhiteListLoadMoreCallback, is
        // different.
        int page = getPageInfo().currentPage;
        int pageSize = getPageInfo().pageSize;
        JsonUtils.request(ApiClient.getApiService().queryGroupWhitelist(page, pageSize, CommonUtils.getUserId()), new MyWhiteListLoadMoreCallback(this, this));
    }

    /*返回分页model*/
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /*创建适配器*/
    public static void setupAdapter(MyWhiteListActivity fragment) {
        // The parameter is the activity itself. Each step is skipped if its view was not injected.
        if (fragment.commonTitle != null) {
            //初始化右标题
            fragment.commonTitle.setRightTitleText(fragment.getResources().getString(R.string.Edit));
        }
        if (fragment.recyclerViewFixed != null) {
            fragment.adapter = fragment.createAdapter();
            fragment.recyclerViewFixed.setAdapter(fragment.adapter);
        }
    }

    public WhiteListAdapter createAdapter() {
        return new WhiteListAdapter(R.layout.item_my_white, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only the pair of RESULT_OK and request code 100 reloads the list. Other codes and
            // canceled results are ignored.
            if (requestCode == 100) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Returns the same object as `getPageInfo()`.
     */
    public PageInfo getPageParams() {
        return pageInfo;
    }

    /**
     * These static accessors give the listener and callback classes access to the activity's
     * fields.
     */
    public static PageInfo getPageInfo(MyWhiteListActivity activity) {
        return activity.pageInfo;
    }

    public static WhiteListAdapter getAdapter(MyWhiteListActivity activity) {
        return activity.adapter;
    }

    /** Keeps the layout that started the refresh or load-more, so closeLoading can finish it. */
    public static void setRefreshHelper(MyWhiteListActivity activity, RefreshLayout refreshLayout) {
        activity.loadingHelper = refreshLayout;
    }

    /** Empties the list (and the picks) before a first page is shown. */
    public static void clearList(MyWhiteListActivity activity) {
        // If no adapter was created, nothing is cleared. Otherwise the selection is emptied before
        // the data, so no stale picks remain.
        if (activity.adapter != null) {
            activity.adapter.selectedList.clear();
            activity.adapter.setData(null);
        }
    }
}
