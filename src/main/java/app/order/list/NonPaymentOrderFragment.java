/*
 * Pending-payment order list for the user id passed in the fragment arguments, driven by a
 * presenter rather than by direct callbacks. Refresh and load-more both ask the presenter for the
 * user's orders. The presenter reports back through showNonPaymentOrders, which uses the current
 * page to decide whether to replace or append. The fragment registers on the event bus, reloads
 * after a payment-success event, and loads once in initData.
 */
package app.order.list;

import app.base.adapter.BaseRecyclerAdapter2;
import ui.display.DisplayUtil;
import app.base.fragment.BaseListFragment;
import app.income.NonPaymentOrderPresenter;
import app.income.NonPaymentOrderView;
import app.order.pay.NonPaymentOrderAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.NonPaymentOrderModel;
import com.pelvelin.base_lib.model.event.PaySucceeeEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 待支付
 */
public class NonPaymentOrderFragment extends BaseListFragment<BaseRecyclerAdapter2, NonPaymentOrderPresenter>
    implements NonPaymentOrderView {

    public String userId;

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return DisplayUtil.dpToPx(getContext(), 12.0f);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public NonPaymentOrderPresenter createPresenter() {
        return new NonPaymentOrderPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
        // doRefresh sends whatever this field holds, and it stays null until this line runs.
        userId = getArguments().getString("user_id");
    }

    @Override
    public void doRefresh() {
        getPresenter().loadNonPaymentOrders(userId);
    }

    @Override
    public void doLoadMore() {
        // This sends the same request as refresh, with no page argument; showNonPaymentOrders
        // tells the two replies apart only through getCurrentPage.
        getPresenter().loadNonPaymentOrders(userId);
    }

    @Subscribe
    public void paySuccess(PaySucceeeEvent e) {
        // Any payment-success event reloads the orders for the same user id.
        doRefresh();
    }

    @Override
    public void initData() {
        doRefresh();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new NonPaymentOrderAdapter(R.layout.item_nonpayment_order, getContext());
    }

    @Override
    public void showNonPaymentOrders(List<NonPaymentOrderModel.NonPaymentOrderEntity> result) {
        if (getCurrentPage() == 1) {        // 刷新
            initAdapter();
            if (adapter != null) {
                ((BaseRecyclerAdapter2)adapter).setData(result);
            }
        } else {
            // Later pages are appended after the entries that earlier pages put into the adapter.
            if (adapter != null) {
                ((BaseRecyclerAdapter2)adapter).addData(result);
            }
        }
        // The end-of-list handling uses the same page test: with a page size of 10, a reply of 5
        // on page 1 finishes the refresh, and a reply of 5 on page 3 finishes the load-more.
        if (result == null || result.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                finishRefreshWithNoMoreData();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }
}
