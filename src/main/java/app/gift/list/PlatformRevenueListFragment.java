/*
 * Shows a one-column platform revenue ranking loaded with ApiClient.getUserRankingList for a time
 * range, page by page. initData starts an automatic refresh. doRefresh and doLoadMore send the
 * same request with the pager's current page and size. They differ only in which callback replaces
 * or appends the rows. setTimeRange, called by the container, supplies the bounds.
 */
package app.gift.list;

import app.base.util.user.UserManager;

import app.teaching.appointment.PlatformRevenueAdapter;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;

/**平台收益列表*/
public class PlatformRevenueListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Sent unchanged with each request. Both are null if setTimeRange was not called.
     */
    public String startTime;
    public String endTime;

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new PlatformRevenueAdapter(R.layout.item_platorm_revenue, getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        // This call passes null where GiftContributionListFragment passes the current user id, so
        // the request is not tied to one user.
        ApiClient.getUserRankingList(UserManager.getInstance().getUserToken(),  null,2,
                startTime,  endTime,  getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new PlatformRevenueRefreshCallback(this, this));

    }

    @Override
    public void doLoadMore() {
        ApiClient.getUserRankingList(UserManager.getInstance().getUserToken(),  null,2,
                startTime,  endTime, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new PlatformRevenueLoadMoreCallback(this, this));
    }

    /**
     * The container calls this before the fragment is added, so the first refresh already has the
     * range.
     */
    public void setTimeRange(String start, String endTime) {
            this.startTime = start;
            this.endTime = endTime;

    }

}
