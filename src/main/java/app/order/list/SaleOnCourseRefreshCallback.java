/*
 * Handles the reply to a sale-on-course refresh. It sets up the adapter, attaches a click listener
 * that opens order details, replaces the data with the first page, and marks the list exhausted if
 * that page is short.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.SaleOnCourseOrderAdapter;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class SaleOnCourseRefreshCallback extends HttpCallback {

    public final BaseSaleOnCourseOrderFragment fragment;

    public SaleOnCourseRefreshCallback(BaseSaleOnCourseOrderFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object result) {
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> data = ((SaleOnCourseOrderModel) result).getData();
        // The adapter is set up before it is read. The click listener is attached here on every
        // refresh reply, and the load-more callback never attaches one.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            ((SaleOnCourseOrderAdapter) fragment.adapter).setOnClickListener(new SaleOnCourseOrderClickListener(this));
            ((SaleOnCourseOrderAdapter) fragment.adapter).setData(data);
        }
        // With a page size of 10, a first page of 4 entries or null data ends paging immediately.
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishRefreshWithNoMoreData();
        }
    }

}
