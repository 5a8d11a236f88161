/*
 * Answers the load-more gesture on the whitelist screen. It stores the layout in the activity,
 * advances the page info when there is one, and then calls loadMore.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyWhiteListLoadMoreListener implements OnLoadMoreListener {
    public final MyWhiteListActivity activity;

    public MyWhiteListLoadMoreListener(MyWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * 在加载更多事件中翻到下一页，并请求加载更多数据
     *
     * @param loadingHelper 刷新布局
     */
    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        MyWhiteListActivity.setRefreshHelper(activity, loadingHelper);
        if (MyWhiteListActivity.getPageInfo(activity) != null) {
            MyWhiteListActivity.getPageInfo(activity).nextPage();
        }
        // Called even when page info is null; the page number then stays unchanged for this
        // request.
        activity.loadMore();
    }
}
