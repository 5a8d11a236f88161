/*
 * Handles the reply to an appointment load-more request. It appends the returned page to the
 * fragment's adapter and ends paging when the page comes back short. It hides the loading
 * indicator both on success and on completion.
 */
package app.order.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.order.pay.MineOrderAdapter2;

import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;

import java.util.List;

public class AppointmentLoadMoreCallback extends HttpCallback {
    public final BaseAppointmentOrderFragment fragment;
    public AppointmentLoadMoreCallback(BaseAppointmentOrderFragment fragment, BaseView view) {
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
        if (fragment.adapter != null) {
            ((MineOrderAdapter2)fragment.adapter).addData(data);
        }
        // A short page marks the end of the list: with a page size of 10, a reply of 7 entries or
        // a null list stops further load-more.
        if (data == null || data.size() < fragment.getPageSize()) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
