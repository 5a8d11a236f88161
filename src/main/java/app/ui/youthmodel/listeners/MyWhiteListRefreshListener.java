package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;

import app.manager.PageInfo;
import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

public class MyWhiteListRefreshListener implements d_2 {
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
    public void a(i_2 loadingHelper) {
        MyWhiteListActivity.setRefreshHelper(activity, loadingHelper);
        if (MyWhiteListActivity.getPageInfo(activity) != null) {
            PageInfo pageInfo = MyWhiteListActivity.getPageInfo(activity);
            // The page is reset before requestRefresh so that the refresh asks for the first page.
            pageInfo.currentPage = pageInfo.firstPage;
        }
        activity.requestRefresh();
    }
}
