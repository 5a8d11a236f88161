/*
 * Handles a successful next-page fetch of appointments. The page is stored on the fragment and
 * appended to its adapter, paging ends when the page is short, and the loading indicator closes.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

public class AppointmentLoadMoreCallback extends HttpCallback<MasterAppointmentModel> {
    public final LiveClassFragment fragment;

    public AppointmentLoadMoreCallback(LiveClassFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterAppointmentModel data) {
        LiveClassFragment.setAppointments(fragment, data.getData());
        if (null != fragment.adapter) {
            fragment.adapter.addData(LiveClassFragment.getAppointments(fragment));
        }
        // Example: with pageSize 10, a page of 7 rows ends paging; a null page ends it too.
        if (LiveClassFragment.getAppointments(fragment) == null || LiveClassFragment.getAppointments(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
