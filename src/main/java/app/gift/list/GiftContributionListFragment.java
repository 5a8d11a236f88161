/*
 * Shows the current user's gift contribution ranking in one column, loaded page by page with
 * ApiClient.getUserRankingList for a time range. The container calls setTimeRange before the
 * fragment is added. initData then starts an automatic refresh. doRefresh and doLoadMore send the
 * same request with the pager's currentPage and pageSize. They differ only in the callback: one
 * replaces the adapter data and the other appends to it.
 */
package app.gift.list;

import app.base.util.user.UserManager;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import app.teaching.appointment.GiftContributionAdapter;

import com.jaltelin.qmore.R;

/**礼物贡献列表*/
public class GiftContributionListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Range bounds are sent to the request unchanged. Both stay null if setTimeRange is never
     * called.
     */
    public String startTime;
    public String endTime;

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new GiftContributionAdapter(R.layout.item_gift_contribution, getContext());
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
        // The page values are read from the pager at call time, so whatever currentPage holds at
        // that moment decides which page is fetched.
        ApiClient.getUserRankingList(UserManager.getInstance().getUserToken(), CommonUtils.getCurrentUserId(),2,
                 startTime,  endTime, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new GiftContributionRefreshCallback(this, this));

    }

    @Override
    public void doLoadMore() {
        ApiClient.getUserRankingList(UserManager.getInstance().getUserToken(), CommonUtils.getCurrentUserId(),2,
                startTime,  endTime, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new GiftContributionLoadMoreCallback(this, this));
    }

    public void setTimeRange(String start, String endTime) {
            this.startTime = start;
            this.endTime = endTime;
    }

}
