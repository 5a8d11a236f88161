package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;

import app.base.util.page.PageInfo;
import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

/**
 * Pull-to-refresh handler for the mechanism master detail screen.
 */
public class MechanismMasterRefreshListener implements d_2 {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterRefreshListener(MechanismMasterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 loadingHelper) {
        if (MechanismMasterDetailActivity.getPresenter(activity) != null) {
            PageInfo pageInfo = MechanismMasterDetailActivity.getPresenter(activity);
            // Resets paging to the first page so that a refresh reloads from the start instead of
            // appending.
            pageInfo.currentPage = pageInfo.startPage;
        }
        // The helper is stored before initData runs, so the load it starts can use it.
        MechanismMasterDetailActivity.setLoadingDialog(activity, loadingHelper);
        activity.initData();
    }
}
