/*
 * Handles the first page of cat coin history. It makes sure the adapter exists, replaces the
 * adapter's data with the returned orders, and ends refreshing with no more data when the page is
 * short. It then inflates a new header view, fills it from the same response, and adds it to the
 * wrapper adapter, which is the adapter that gets notified of changes.
 */
package app.pay.ui;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;

import java.util.List;

/**
 * 猫币列表
 */
public class CatCoinDetailListCallback extends HttpCallback {

    public final CatCoinDetailListActivity activity;

    public CatCoinDetailListCallback(CatCoinDetailListActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        OrderDetailListModel orderDetailListModel = (OrderDetailListModel) model;
        OrderDetailListModel.OrderDetailEntity orderDetailEntity = orderDetailListModel.getData();
        List<OrderDetailListModel.OrderDetailEntity.UserOrderEntity> userOrderEntities = orderDetailEntity.getUserOrderEntities();
        // initAdapter is called before the data is set. The null check below still covers the case
        // where no adapter results from it.
        activity.initAdapter();
        if (CatCoinDetailListActivity.getAdapter(activity) != null) {
            CatCoinDetailListActivity.getAdapter(activity).setData(userOrderEntities);
            CatCoinDetailListActivity.getWrapperAdapter(activity).notifyDataSetChanged();
        }
        // A null list, or one shorter than pageSize, marks the last page. For example, with
        // pageSize 20, a reply of 12 rows stops further paging.
        if (userOrderEntities == null || userOrderEntities.size() < activity.getPageParams().pageSize) {
            activity.finishRefreshNoMore();
        }

        /** 调用数据填充到"头部View"的方法 */
        CatCoinDetailListActivity.setHeaderView(activity, View.inflate(activity, R.layout.layout_head_cat_coin, null));
        // A new header is inflated and filled on every call to this callback. It is bound from the
        // same response entity before it is added to the wrapper adapter.
        CatCoinDetailListActivity.bindItemFor(activity, CatCoinDetailListActivity.getHeaderView(activity), orderDetailEntity);
        CatCoinDetailListActivity.getWrapperAdapter(activity).addHeaderView(CatCoinDetailListActivity.getHeaderView(activity));
    }
}
