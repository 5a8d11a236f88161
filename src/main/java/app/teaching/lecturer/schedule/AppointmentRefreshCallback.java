/*
 * Handles a successful first-page fetch of appointments. The page replaces both the fragment's
 * stored list and the adapter's contents, and initAdapter runs before the adapter is read.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

public class AppointmentRefreshCallback extends HttpCallback<MasterAppointmentModel> {
    public final LiveClassFragment fragment;

    public AppointmentRefreshCallback(LiveClassFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterAppointmentModel data) {
        LiveClassFragment.setAppointments(fragment, data.getData());
        fragment.initAdapter();
        if (null != fragment.adapter) {
            fragment.adapter.setData(LiveClassFragment.getAppointments(fragment));
        }
        // A null page, or fewer rows than pageSize (say 3 of 10), marks the refresh as having no
        // more data.
        if (LiveClassFragment.getAppointments(fragment) == null || LiveClassFragment.getAppointments(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
