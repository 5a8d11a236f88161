/*
 * Answers a pull-to-refresh gesture on the add-whitelist screen. It stores the layout in the
 * activity, rewinds the page info to its first page, and reloads data through the activity.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;

import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AddWhiteListRefreshListener implements OnRefreshListener {
    public final AddWhiteListActivity activity;

    public AddWhiteListRefreshListener(AddWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * 在刷新事件中重置页码，并请求刷新数据
     *
     * @param loadingHelper 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        AddWhiteListActivity.setRefreshHelper(activity, loadingHelper);
        if (AddWhiteListActivity.getPageInfo(activity) != null) {
            PageInfo pageInfo = AddWhiteListActivity.getPageInfo(activity);
            // The page is reset before loadData runs. The reset is skipped when page info is null,
            // but loadData is called either way.
            pageInfo.currentPage = pageInfo.firstPage;
        }
        activity.loadData();
    }
}
