/*
 * Appends a further page of appointments to AppointmentCourseFragment's adapter, ends paging on a
 * null or short page, and closes the loading view.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class UserScheduleLoadMoreCallback extends HttpCallback {
    public final AppointmentCourseFragment fragment;

    public UserScheduleLoadMoreCallback(AppointmentCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        UserScheduleModel userScheduleModel = (UserScheduleModel) result;
        List<AppointmentinfoBean> appointMentInfoBeanList = userScheduleModel.getData();
        // Without an adapter, the page is dropped.
        if (fragment.adapter != null) {
            fragment.adapter.addData(appointMentInfoBeanList);
        }
        if (appointMentInfoBeanList == null || appointMentInfoBeanList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();

        }
        // Runs on every success, after the paging check, whether or not more data remains.
        fragment.closeLoading();
    }
}
