/*
 * Consumes a refresh response for AppointmentListFragment, replacing the adapter's contents with
 * the received page instead of appending as the load-more path does.
 */
package app.teacher.privateedu;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentRefreshCallback extends HttpCallback {

    public final AppointmentListFragment fragment;

    public AppointmentRefreshCallback(AppointmentListFragment appointmentListFragment, BaseView baseView) {
        super(baseView);
        this.fragment = appointmentListFragment;
    }

    @Override
    public void onSuccess(Object object) {
        JsonListResult result = (MasterAppointmentModel) object;
        AppointmentListFragment.setAppointments(this.fragment, result.getData());
        // Runs before the adapter field is read, so setData applies to the adapter that
        // initAdapter leaves in place; the null check covers the case where none is set.
        this.fragment.initAdapter();
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            ((BaseMultiItemAdapter) adapter).setData(AppointmentListFragment.getAppointments(this.fragment));
        }
        List list = AppointmentListFragment.getAppointments(this.fragment);
        // Fewer items than pageSize, or a null list, ends paging right after the refresh, for
        // example 3 items against a page size of 10.
        if (list == null || list.size() < this.fragment.getLoadPagerManager().pageSize) {
            this.fragment.finishRefreshWithNoMoreData();
        }
        this.fragment.closeLoading();
    }
}
