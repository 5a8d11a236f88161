/*
 * Base single-column list of sale-on-course orders for the user id passed in the fragment
 * arguments, filtered by the type string each subclass supplies. initData reads the user id before
 * it triggers the first refresh, so a request sent before that would carry a null id. Refresh and
 * load-more send the same query and differ only in whether their callback replaces or appends the
 * adapter's data.
 */
package app.order.list;

import android.content.Intent;

import app.base.ui.fragment.BaseAdapterFragment;
import app.order.pay.SaleOnCourseOrderAdapter;
import app.net.ApiClient;

import com.jaltelin.qmore.R;

public abstract class BaseSaleOnCourseOrderFragment extends
        BaseAdapterFragment<SaleOnCourseOrderAdapter> {

    public String userId;

    public abstract String getType();

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
    }

    @Override
    public void doRefresh() {
        // Page number comes before page size in this request.
        ApiClient.getSaleOnCourseOrders(userId, getType(), getCurrentPage(), getPageSize(), new SaleOnCourseRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getSaleOnCourseOrders(userId, getType(), getCurrentPage(), getPageSize(), new SaleOnCourseLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        userId = getArguments().getString("user_id");
        triggerAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the code the item click listener uses to open an order's detail
        // screen, so only returning from that screen reloads the list.
        if (requestCode == 100) {
            triggerAutoRefresh();
        }
    }

    @Override
    public SaleOnCourseOrderAdapter createAdapter() {
        return new SaleOnCourseOrderAdapter(R.layout.item_saleoncourse_order, getContext(), this);
    }
}
