/*
 * Replaces the appointment list after a refresh. It rebuilds the fragment's adapter, sets the
 * page, ends paging on a null or short page, and closes loading.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

/**
 * Description:刷新
 */
public class UserScheduleRefreshCallback extends HttpCallback {
    public final AppointmentCourseFragment fragment;

    public UserScheduleRefreshCallback(AppointmentCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        UserScheduleModel userScheduleModel = (UserScheduleModel) result;
        List<AppointmentinfoBean> appointMentInfoBeanList = userScheduleModel.getData();
        // The adapter is rebuilt on each refresh; the null check below still guards setData.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(appointMentInfoBeanList);
        }
        // Example: with page size 20, a page of 20 appointments keeps load-more open, while 19 or
        // a null list ends it.
        if (appointMentInfoBeanList == null || appointMentInfoBeanList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
