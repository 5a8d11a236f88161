/*
 * Handles a successful refresh for AssistantHistoryFragment, replacing the list rather than
 * appending. It stores the page in scheduleList, calls initAdapter, and sets the data on the
 * adapter when one exists. It finishes the refresh with no more data on a null or short page, then
 * closes the loading state.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class ScheduleRefreshCallback extends HttpCallback {
    public final AssistantHistoryFragment fragment;

    public ScheduleRefreshCallback(AssistantHistoryFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<AppointmentinfoBean> schedules = ((UserScheduleModel)response).getData();
        AssistantHistoryFragment.setScheduleList(this.fragment, schedules);
        this.fragment.initAdapter();
        if(this.fragment.adapter != null)
            ((BaseMultiItemAdapter)this.fragment.adapter).setData(AssistantHistoryFragment.getScheduleList(this.fragment));
        // An empty page of 0 rows counts as short for any positive pageSize, so an empty history
        // stops further loading at once.
        if(null == AssistantHistoryFragment.getScheduleList(this.fragment) || AssistantHistoryFragment.getScheduleList(this.fragment).size() < this.fragment.getLoadPagerManager().pageSize)
            this.fragment.finishRefreshWithNoMoreData();
        this.fragment.closeLoading();
    }
}
