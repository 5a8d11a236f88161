/*
 * Shows message groups in a paged pull-to-refresh list, lets the user filter them by name, and
 * sends the ids of the picked groups to be added to a whitelist. `initView` hooks up the title and
 * search listeners and builds the adapter. `initData` creates the paging state, registers the
 * refresh and load-more listeners, then calls `autoRefresh` to fire the first load. The listener
 * and callback objects get the activity itself and work on its state through the public fields and
 * the static helpers. `setRefreshHelper` stores the layout that `closeLoading` later finishes, and
 * `clearList` empties the adapter before a first page. `pageInfo` only exists after `initData`, so
 * every request path depends on that call having run.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.ui.youthmodel.listeners.AddWhiteListBackListener;
import app.ui.youthmodel.listeners.AddWhiteListInsertCallback;
import app.ui.youthmodel.listeners.AddWhiteListLoadCallback;
import app.ui.youthmodel.listeners.AddWhiteListLoadMoreListener;
import app.ui.youthmodel.listeners.AddWhiteListMoreCallback;
import app.ui.youthmodel.listeners.AddWhiteListRefreshCallback;
import app.ui.youthmodel.listeners.AddWhiteListRefreshListener;
import app.ui.youthmodel.listeners.WhiteListSearchListener;
import app.teaching.appointment.GroupListAdapter;
import app.base.util.JsonUtils;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/*
 *   添加白名单 Activity
 */
public class AddWhiteListActivity extends BaseActivity {

    /**
     * Filled by the generated injector, which uses the same view ids, and nulled by its `reset`.
     */
    @InjectView(R.id.activity_add_white_list_commontitle)
    public CommonTitle     commonTitle;
    @InjectView(R.id.activity_add_white_list_SmartRefreshLayout)
    public SmartRefreshLayout   smartRefreshLayout;
    @InjectView(R.id.activity_add_white_list_RecyclerViewFixed)
    public RecyclerViewFixed    recyclerViewFixed;
    @InjectView(R.id.activity_add_white_list_search_title)
    public CustomerSearchTitle  customerSearchTitle;
    /**
     * Created in `initData`. Its `currentPage` and `pageSize` are read by `loadData` and
     * `loadMore`, but this class never changes them.
     */
    public PageInfo pageInfo;
    public GroupListAdapter groupAdapter;

    /**
     * Null until `setRefreshHelper` is called, and `closeLoading` does nothing while it is null.
     */
    public RefreshLayout loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_white_list;
    }

    @Override
    public void closeLoading() {
        // Both finish calls are made because this one field serves both the refresh and the
        // load-more paths.
        if (loadingHelper != null) {
            loadingHelper.finishRefresh();
            loadingHelper.finishLoadMore();
        }
    }

    @Override
    public void initView() {

        //设置列表布局类型
        recyclerViewFixed.setLayoutType(1);

        //设置标题监听
        commonTitle.setOnCommonTitleListener(new AddWhiteListBackListener(this));

        //搜索回调监听
        customerSearchTitle.setOnQueryTextListener(new WhiteListSearchListener(this));
        // If `recyclerViewFixed` is null, no adapter is made and `groupAdapter` stays null. The
        // finish-click and `clearList` paths check for that.
        setupAdapter(this);
    }

    @Override
    public void initData() {
        // Must come before `autoRefresh`, because the refresh path reads `currentPage` and
        // `pageSize` from this object.
        pageInfo = new PageInfo();
        //设置下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new AddWhiteListRefreshListener(this));
        //设置上拉加载更多监听
        smartRefreshLayout.setOnLoadMoreListener(new AddWhiteListLoadMoreListener(this));

        //开始数据请求
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Handles only the finish id, which the injector wires through AddWhiteListClickListener.
     */
    @OnClick({R.id.activity_add_white_list_tv_finish})
    public void onViewClicked(View view) {
        // With no adapter or no picked groups, no request is sent.
        switch (view.getId()) {
            case R.id.activity_add_white_list_tv_finish:
                //添加到白名单
                if (groupAdapter != null) {
                    List<MessageGroupEntity> list = groupAdapter.getSelectedGroups();
                    if (list != null && list.size() != 0) {
                        // Builds a bracketed, comma-separated id list. For ids 3, 7 and 9: i=0
                        // gives "[3,", i=1 adds "7,", i=2 adds "9]", so the result is "[3,7,9]". A
                        // single id 5 goes through the else branch and gives "[5]".
                        StringBuilder builer = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            MessageGroupEntity entity = list.get(i);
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

                        // Sent with the current token and the platform string "android". The reply
                        // is handled by AddWhiteListInsertCallback.
                        ApiClient.addWhiteList(CommonUtils.getToken(), teacherStr, "android", new AddWhiteListInsertCallback(this, this));
                    }
                }
                break;
        }
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }


    /**
     * A non-empty keyword runs a name query with the stored user token, and its result goes to
     * AddWhiteListLoadCallback. A null or empty keyword falls back to `loadData`, so clearing the
     * search brings back the normal list.
     */
    public final void search(String keyWord) {
        if (keyWord != null && !TextUtils.isEmpty(keyWord)) {
            String userToken = UserManager.getInstance().getUserToken();
            JsonUtils.request(ApiClient.getApiService().queryMessageGroupsByName(keyWord, userToken), new AddWhiteListLoadCallback(this, this));
        } else {
            loadData();
        }
    }


    /*创建适配器*/
    public static void setupAdapter(AddWhiteListActivity activity) {
        if (activity.recyclerViewFixed != null) {
            activity.groupAdapter = activity.createAdapter();
            activity.recyclerViewFixed.setAdapter(activity.groupAdapter);
        }
    }

    /**
     * Sends the same page and size values as `loadData`, but through `getWhiteListPage`, and hands
     * the reply to AddWhiteListMoreCallback.
     */
    public static void loadMore(AddWhiteListActivity activity) {
        int page = activity.getPageInfo().currentPage;
        int pageSize = activity.getPageInfo().pageSize;

        ApiClient.getWhiteListPage(page, pageSize, "android", "online", new AddWhiteListMoreCallback(activity, activity));
    }


    /**
     * The page request used by refresh and by an empty search. Its reply goes to
     * AddWhiteListRefreshCallback.
     */
    public final void loadData() {
        int page = getPageInfo().currentPage;
        int pageSize = getPageInfo().pageSize;
        JsonUtils.request(ApiClient.getApiService().queryMessageGroups(page, pageSize, "android", "online"), new AddWhiteListRefreshCallback(this, this));
    }

    public GroupListAdapter createAdapter() {
        return new GroupListAdapter(R.layout.item_my_white, this);
    }

    /**
     * Returns the same object as `getPageInfo()`.
     */
    public PageInfo getPageParams() {
        return pageInfo;
    }

    /**
     * These static accessors let the listener and callback classes reach the activity's fields.
     */
    public static PageInfo getPageInfo(AddWhiteListActivity activity) {
        return activity.pageInfo;
    }

    public static GroupListAdapter getAdapter(AddWhiteListActivity activity) {
        return activity.groupAdapter;
    }

    public static SmartRefreshLayout getRefreshLayout(AddWhiteListActivity activity) {
        return activity.smartRefreshLayout;
    }

    /** Keeps the layout that started the refresh or load-more, so closeLoading can finish it. */
    public static void setRefreshHelper(AddWhiteListActivity activity, RefreshLayout refreshLayout) {
        activity.loadingHelper = refreshLayout;
    }

    /** Empties the list (and the picks) before a first page is shown. */
    public static void clearList(AddWhiteListActivity activity) {
        // Does nothing if `setupAdapter` never created an adapter.
        if (activity.groupAdapter != null) {
            activity.groupAdapter.selectedGroups.clear();
            activity.groupAdapter.setData(null);
        }
    }
}
