/*
 * Consumes a load-more response for AppointmentListFragment. The received page is stored on the
 * fragment, appended to its adapter and checked against the page size to decide whether more pages
 * exist, and then the loading indicator is closed.
 */
package app.teacher.privateedu;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentLoadMoreCallback extends HttpCallback {

    public final AppointmentListFragment fragment;

    public AppointmentLoadMoreCallback(AppointmentListFragment appointmentListFragment, BaseView baseView) {
        super(baseView);
        this.fragment = appointmentListFragment;
    }

    @Override
    public void onSuccess(Object object) {
        JsonListResult result = (MasterAppointmentModel) object;
        AppointmentListFragment.setAppointments(this.fragment, result.getData());
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            ((BaseMultiItemAdapter) adapter).addData(AppointmentListFragment.getAppointments(this.fragment));
        }
        List list = AppointmentListFragment.getAppointments(this.fragment);
        // A short page marks the end: with pageSize 10, a page of 7 items or a null list stops
        // further load-more, while exactly 10 leaves it enabled.
        if (list == null || list.size() < this.fragment.getLoadPagerManager().pageSize) {
            this.fragment.finishLoadMoreWithNoMoreData();
        }
        this.fragment.closeLoading();
    }
}
