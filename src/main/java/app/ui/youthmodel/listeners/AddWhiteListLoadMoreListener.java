package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

public class AddWhiteListLoadMoreListener implements b_2 {
    public final AddWhiteListActivity activity;

    public AddWhiteListLoadMoreListener(AddWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(i_2 loadingHepler) {
        AddWhiteListActivity.setRefreshHelper(activity, loadingHepler);
        if (AddWhiteListActivity.getPageInfo(activity) != null) {
            // The page is advanced before the request so that it fetches the next page.
            AddWhiteListActivity.getPageInfo(activity).nextPage();
        }
        AddWhiteListActivity.requestLoadMore(activity);
    }
}
