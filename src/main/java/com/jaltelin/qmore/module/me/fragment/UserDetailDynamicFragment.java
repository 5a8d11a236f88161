/*
 * Lists one user's posts with pull-to-refresh and load-more. initView configures the list and
 * attaches the two SmartRefreshLayout listeners. initData creates the paging state, login result
 * and adapter, then starts an automatic refresh. refreshDynamics and loadMoreDynamics request a
 * page from getDynamicList for userId with a callback holding this fragment, and closeLoading ends
 * the refresh or load-more animation on pageHelper.
 */
package com.jaltelin.qmore.module.me.fragment;

import app.net.ApiClient;

import butterknife.InjectView;

import app.dynamic.note.NoteListAdapter;
import app.user.profile.DynamicLoadMoreCallback;
import app.user.profile.DynamicLoadMoreListener;
import app.user.profile.DynamicRefreshCallback;
import app.user.profile.DynamicRefreshListener;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 查看某个人 动态列表
 */
public class UserDetailDynamicFragment extends BaseFragment {
    @InjectView(R.id.personal_detail_dynamic_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.personal_detail_dynamic_rv)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Kept as text and converted with Integer.valueOf for each request, so a null or non-numeric
     * value throws NumberFormatException there.
     */
    public String userId;
    /**
     * Null until setPageHelper is called; closeLoading checks it before use.
     */
    public RefreshLayout pageHelper;
    public PageInfo pageInfo;
    public LoginResultEntity loginResult;

    public NoteListAdapter dynamicAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        // Both finish calls are made on every close, since this method does not track which of the
        // two operations is running.
        if (pageHelper != null)
            pageHelper.finishRefresh();
        if (pageHelper != null)
            pageHelper.finishLoadMore();
    }

    @Override
    public void initData() {
        // These fields are read by refreshDynamics and loadMoreDynamics, so they are assigned
        // before autoRefresh is called.
        pageInfo = new PageInfo();
        loginResult = UserManager.getLoginResult();
        dynamicAdapter = new NoteListAdapter(R.layout.item_dynamic, getContext());
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        recyclerViewFixed.setLayoutType(1);
        recyclerViewFixed.addItemDecoration(1, 0, 0);
        smartRefreshLayout.setOnLoadMoreListener(new DynamicRefreshListener(this));
        smartRefreshLayout.setOnRefreshListener(new DynamicLoadMoreListener(this));
    }

    //刷新
    public static void refreshDynamics(UserDetailDynamicFragment fragment) {
        // Both this method and loadMoreDynamics send pageInfo.currentPage as it stands; neither
        // changes it here.
        ApiClient.getDynamicList(fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, fragment.loginResult.getUserToken(),Integer.valueOf(fragment.userId), new DynamicRefreshCallback(fragment,fragment));
    }

    public static void loadMoreDynamics(UserDetailDynamicFragment fragment) {
        ApiClient.getDynamicList(fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, fragment.loginResult.getUserToken(),Integer.valueOf(fragment.userId), new DynamicLoadMoreCallback(fragment,fragment));
    }

    public static NoteListAdapter getDynamicAdapter(UserDetailDynamicFragment fragment) {
      return   fragment.dynamicAdapter;
    }
    public static PageInfo getPageInfo(UserDetailDynamicFragment fragment) {
        return fragment.pageInfo;
    }

    public static RefreshLayout setPageHelper(UserDetailDynamicFragment fragment, RefreshLayout loadingHelper) {
        fragment.pageHelper = loadingHelper;
       return  fragment.pageHelper;
    }

    public void setUserId(String userId) {
        this.userId = userId;

    }
}
