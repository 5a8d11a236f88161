/*
 * Base single-column list of the current user's appointment orders, filtered by the order type
 * each subclass returns. Refresh and load-more send the same query with the user id, page size and
 * current page. They differ only in the callback that receives the reply: the refresh callback
 * replaces the adapter contents and the load-more callback appends. The list refreshes itself when
 * its data is first initialised and whenever any activity result arrives, whatever the request
 * code.
 */
package app.order.list;

import android.content.Intent;

import app.base.ui.fragment.BaseAdapterFragment;
import app.common.CommonUtils;
import app.order.pay.MineOrderAdapter2;
import app.net.ApiClient;

import com.jaltelin.qmore.R;

public abstract class BaseAppointmentOrderFragment extends
        BaseAdapterFragment<MineOrderAdapter2> {

    public abstract int getOrderType();

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.color_eeeeee);
    }

    @Override
    public void doRefresh() {
        // The second argument is null, and page size comes before page number here, which is the
        // reverse of the sale-on-course request.
        ApiClient.getAppointmentOrders(CommonUtils.getUserId(), null, getPageSize(), getCurrentPage(), getOrderType(), new AppointmentRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getAppointmentOrders(CommonUtils.getUserId(), null, getPageSize(), getCurrentPage(), getOrderType(), new AppointmentLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        triggerAutoRefresh();
    }

    @Override
    public MineOrderAdapter2 createAdapter() {
        return new MineOrderAdapter2(R.layout.item_mine_order, getContext(), getOrderType(), this);
    }

}
