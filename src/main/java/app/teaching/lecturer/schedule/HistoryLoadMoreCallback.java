/*
 * Appends the next page of open classes to HistoryFragment, ends paging on a short or null page,
 * and closes the loading indicator.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

public class HistoryLoadMoreCallback extends HttpCallback<MasterAppointmentModel> {
    public final HistoryFragment fragment;


    public HistoryLoadMoreCallback(HistoryFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    /**
     * Closing here, after the base completion handling, also covers paths that reach onComplete
     * without onSuccess; on success, closeLoading is called twice.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(MasterAppointmentModel data) {
        HistoryFragment.setAppointments(fragment, data.getData());
        if (null != fragment.adapter) {
            fragment.adapter.addData(HistoryFragment.getAppointments(fragment));
        }
        if (HistoryFragment.getAppointments(fragment) == null || HistoryFragment.getAppointments(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
