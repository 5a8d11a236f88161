/*
 * Answers a pull-to-refresh gesture on the whitelist screen. It stores the layout in the activity,
 * rewinds the page info to its first page, and calls refresh.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;

import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyWhiteListRefreshListener implements OnRefreshListener {
    public final MyWhiteListActivity activity;

    public MyWhiteListRefreshListener(MyWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * 在刷新事件中重置页码，并请求刷新数据
     *
     * @param loadingHelper 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        MyWhiteListActivity.setRefreshHelper(activity, loadingHelper);
        if (MyWhiteListActivity.getPageInfo(activity) != null) {
            PageInfo pageInfo = MyWhiteListActivity.getPageInfo(activity);
            pageInfo.currentPage = pageInfo.firstPage;
        }
        // Called whether or not page info exists; with null page info, the page number is left as
        // it was.
        activity.refresh();
    }
}
