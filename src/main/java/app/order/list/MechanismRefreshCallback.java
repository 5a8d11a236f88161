/*
 * Handles the reply to a mechanism order refresh. It sets up the adapter, replaces its contents
 * with the first page of sale-on-course entities, and marks the list exhausted when that page is
 * short.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.MineOrderAdapter;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class MechanismRefreshCallback extends HttpCallback {

    public final MechanismOrderFragment fragment;

    public MechanismRefreshCallback(MechanismOrderFragment fragment, BaseView view) {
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
        // This must run before the adapter field is read; the load-more callback skips this call
        // and only appends when an adapter already exists.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            ((MineOrderAdapter) fragment.adapter).setData(data);
        }
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishRefreshWithNoMoreData();
        }
        // Loading is hidden here and again in onComplete.
        fragment.closeLoading();
    }
}
