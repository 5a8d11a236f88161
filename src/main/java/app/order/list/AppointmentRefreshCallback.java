/*
 * Handles the reply to an appointment refresh. It sets up the adapter, replaces its contents with
 * the first page, and marks the list exhausted when that page is short.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.MineOrderAdapter2;

import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;

import java.util.List;

public class AppointmentRefreshCallback extends HttpCallback {

    public final BaseAppointmentOrderFragment fragment;

    public AppointmentRefreshCallback(BaseAppointmentOrderFragment fragment, BaseView view) {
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
        List<MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity> data = ((MineUserAppointmentOrderModel) result).getData();
        // This runs before the adapter field is read, so a first refresh has an adapter to fill;
        // the load-more callback skips this call and only appends.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            ((MineOrderAdapter2) fragment.adapter).setData(data);
        }
        // Null data counts as short, so an empty reply also disables further loading.
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }

}
