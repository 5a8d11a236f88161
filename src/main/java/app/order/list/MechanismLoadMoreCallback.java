/*
 * Handles the reply to a mechanism order load-more request. It appends the page of sale-on-course
 * entities to the fragment's adapter and stops paging when fewer than a full page arrive. It hides
 * the loading indicator both on success and on completion.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.MineOrderAdapter;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class MechanismLoadMoreCallback extends HttpCallback {

    public final MechanismOrderFragment fragment;

    public MechanismLoadMoreCallback(MechanismOrderFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> data = ((SaleOnCourseOrderModel) result).getData();
        if (fragment.adapter != null) {
            ((MineOrderAdapter)fragment.adapter).addData(data);
        }
        // With a page size of 10, a reply of 10 entries keeps load-more enabled, while 9 entries
        // or a null list ends it.
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }

}
