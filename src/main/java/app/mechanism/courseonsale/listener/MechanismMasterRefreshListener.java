/*
 * On pull-to-refresh, resets paging to the first page, hands the refresh layout to the activity as
 * its loading indicator and reloads the screen through initData.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;

import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MechanismMasterRefreshListener implements OnRefreshListener {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterRefreshListener(MechanismMasterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        if (MechanismMasterDetailActivity.getPageInfo(activity) != null) {
            PageInfo pageInfo = MechanismMasterDetailActivity.getPageInfo(activity);
            // Resetting currentPage to firstPage makes the reload start over; with no PageInfo the
            // reset is skipped and initData still runs.
            pageInfo.currentPage = pageInfo.firstPage;
        }
        // Set before initData so the reload can close this refresh layout when it finishes.
        MechanismMasterDetailActivity.setLoadingDialog(activity, loadingHelper);
        activity.initData();
    }
}
