/*
 * Appends a page of history entries to the fragment's adapter on a load-more response. Paging ends
 * only on a null or empty page, not a short one, so a last page of 3 items with size 10 still
 * allows one more request, which then returns nothing. Loading is closed in onSuccess and again in
 * onComplete.
 */
package app.teacher.privateedu;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class HistoryLoadMoreCallback extends HttpCallback {
    public final HistoryCourseFragment fragment;

    public HistoryLoadMoreCallback(HistoryCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        UserScheduleModel userScheduleModel = (UserScheduleModel) result;
        List<AppointmentinfoBean> data = userScheduleModel.getData();
        if (fragment.adapter != null) {
            ((BaseMultiItemAdapter) fragment.adapter).addData(data);
        }
        if (data == null || data.size() == 0) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
