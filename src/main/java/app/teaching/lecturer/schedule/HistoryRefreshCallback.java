/*
 * Loads the first page of open classes into HistoryFragment. The stored list and the adapter
 * contents are replaced, paging ends when fewer than pageSize rows arrive, and loading closes.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

public class HistoryRefreshCallback extends HttpCallback<MasterAppointmentModel> {
    public final HistoryFragment fragment;


    public HistoryRefreshCallback(HistoryFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(MasterAppointmentModel data) {
        HistoryFragment.setAppointments(fragment, data.getData());
        // initAdapter runs before the adapter is read, and the null check covers the case where it
        // still leaves none.
        fragment.initAdapter();
        if (null != fragment.adapter) {
            fragment.adapter.setData(HistoryFragment.getAppointments(fragment));
        }
        if (HistoryFragment.getAppointments(fragment) == null || HistoryFragment.getAppointments(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
