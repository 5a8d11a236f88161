package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

public class MyWhiteListLoadMoreListener implements b_2 {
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
    public void b(i_2 loadingHelper) {
        MyWhiteListActivity.setRefreshHelper(activity, loadingHelper);
        if (MyWhiteListActivity.getPageInfo(activity) != null) {
            // The page is advanced before requestLoadMore. Without PageInfo, the request is sent
            // unchanged.
            MyWhiteListActivity.getPageInfo(activity).nextPage();
        }
        activity.requestLoadMore();
    }
}
