/*
 * Replaces the history list with the page from a refresh response after calling initAdapter.
 * Paging stops only when the page is null or empty, e.g. 0 items. A page of 4 with size 10 leaves
 * load-more enabled.
 */
package app.teacher.privateedu;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class HistoryRefreshCallback extends HttpCallback {
    public final HistoryCourseFragment fragment;

    public HistoryRefreshCallback(HistoryCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // The base onComplete runs first. closeLoading follows it here as well as at the end of
        // onSuccess.
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        UserScheduleModel userScheduleModel = (UserScheduleModel) result;
        List<AppointmentinfoBean> data = userScheduleModel.getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            ((BaseMultiItemAdapter) fragment.adapter).setData(data);
        }
        if (data == null || data.size() == 0) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
