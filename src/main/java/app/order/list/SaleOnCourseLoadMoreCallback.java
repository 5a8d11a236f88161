/*
 * Handles the reply to a sale-on-course load-more request. It appends the returned entities to the
 * fragment's adapter and ends paging when the page is short. Unlike the appointment and mechanism
 * callbacks, it neither overrides onComplete nor calls closeLoading.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.SaleOnCourseOrderAdapter;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class SaleOnCourseLoadMoreCallback extends HttpCallback {
    public final BaseSaleOnCourseOrderFragment fragment;

    public SaleOnCourseLoadMoreCallback(BaseSaleOnCourseOrderFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> data = ((SaleOnCourseOrderModel) result).getData();
        if (fragment.adapter != null) {
            ((SaleOnCourseOrderAdapter) fragment.adapter).addData(data);
        }
        // With a page size of 10, a page of 6 entries ends load-more, and so does null data.
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
