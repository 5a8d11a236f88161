/*
 * Handles a successful next-page response for AssistantHistoryFragment. The page is stored in the
 * fragment's scheduleList, appended to the adapter, and paging stops when the page is null or
 * shorter than the page size. Afterwards scheduleList holds just this page, not everything shown.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class ScheduleLoadMoreCallback extends HttpCallback {
    public final AssistantHistoryFragment fragment;

    public ScheduleLoadMoreCallback(AssistantHistoryFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<AppointmentinfoBean> schedules = ((UserScheduleModel)response).getData();
        AssistantHistoryFragment.setScheduleList(this.fragment, schedules);
        if(this.fragment.adapter != null)
            ((BaseMultiItemAdapter)this.fragment.adapter).addData(AssistantHistoryFragment.getScheduleList(this.fragment));
        // For example, pageSize 10 with 10 rows keeps load-more open, while 4 rows ends it.
        if(null == AssistantHistoryFragment.getScheduleList(this.fragment) || AssistantHistoryFragment.getScheduleList(this.fragment).size() < this.fragment.getLoadPagerManager().pageSize)
            this.fragment.finishLoadMoreWithNoMoreData();
        this.fragment.closeLoading();
    }
}
