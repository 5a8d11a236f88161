/*
 * Shows a one-column payment ranking loaded with ApiClient.getPaymentRankingList for a time range,
 * page by page. initData triggers an automatic refresh. doRefresh and doLoadMore send the same
 * request with the pager's currentPage and pageSize. The callback then either replaces the
 * adapter's rows or appends to them. The time range comes from setTimeRange, which the container
 * calls before adding the fragment.
 */
package app.gift.list;

import app.base.util.user.UserManager;

import app.teaching.appointment.PaymentRankingAdapter;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;

/**打赏排行列表*/
public class PaymentRankingListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {


    /**
     * Passed through as-is to the request. Both are null until setTimeRange runs.
     */
    public String startTime;
    public String endTime;

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        // The row layout is item_platorm_revenue, the same one PlatformRevenueListFragment uses.
        return new PaymentRankingAdapter(R.layout.item_platorm_revenue, getContext());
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
        // Unlike the gift contribution request, this one sends no user id.
        ApiClient.getPaymentRankingList(UserManager.getInstance().getUserToken(),  2,
                true,startTime,  endTime, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new PaymentRankingRefreshCallback(this, this));

    }

    @Override
    public void doLoadMore() {
        ApiClient.getPaymentRankingList(UserManager.getInstance().getUserToken(),  2,
                true,startTime,  endTime, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,new PaymentRankingLoadMoreCallback(this, this));
    }

    /**
     * Must be called before the fragment's first refresh. Otherwise that request goes out with
     * null bounds.
     */
    public void setTimeRange(String start, String endTime) {
            this.startTime = start;
            this.endTime = endTime;

    }

}
