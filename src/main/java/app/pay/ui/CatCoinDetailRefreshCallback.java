/*
 * Handles later pages of cat coin history. It appends the returned orders to the existing adapter,
 * notifies the wrapper adapter, and marks load-more as finished when a page comes back short. It
 * does not create the adapter or touch the header.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;

import java.util.List;

public class CatCoinDetailRefreshCallback extends HttpCallback {

    public final CatCoinDetailListActivity activity;

    public CatCoinDetailRefreshCallback(CatCoinDetailListActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        OrderDetailListModel orderDetailListModel = (OrderDetailListModel) model;
        OrderDetailListModel.OrderDetailEntity orderDetailEntity = orderDetailListModel.getData();
        List<OrderDetailListModel.OrderDetailEntity.UserOrderEntity> userOrderEntities = orderDetailEntity.getUserOrderEntities();
        // If no adapter exists, the rows are not shown, but the end-of-list check below still
        // runs.
        if (CatCoinDetailListActivity.getAdapter(activity) != null) {
            CatCoinDetailListActivity.getAdapter(activity).addData(userOrderEntities);
            CatCoinDetailListActivity.getWrapperAdapter(activity).notifyDataSetChanged();
        }
        // Uses the same short-page rule as the first load: a null list, or fewer than pageSize
        // rows, means nothing more to load.
        if (userOrderEntities == null || userOrderEntities.size() < activity.getPageParams().pageSize) {
            activity.finishLoadMoreNoMore();
        }
    }
}
