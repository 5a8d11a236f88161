/*
 * Answers the refresh layout's load-more gesture. It stores the layout in the activity, advances
 * the page info when there is one, and asks the activity for the next page.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class AddWhiteListLoadMoreListener implements OnLoadMoreListener {
    public final AddWhiteListActivity activity;

    public AddWhiteListLoadMoreListener(AddWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHepler) {
        AddWhiteListActivity.setRefreshHelper(activity, loadingHepler);
        if (AddWhiteListActivity.getPageInfo(activity) != null) {
            AddWhiteListActivity.getPageInfo(activity).nextPage();
        }
        // Called even when page info is null; in that case the page number is not advanced before
        // the request.
        AddWhiteListActivity.loadMore(activity);
    }
}
