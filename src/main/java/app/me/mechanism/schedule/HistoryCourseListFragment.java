/*
 * Paged list of the user's history appointments for one mechanism, shown in a single column with
 * no spacing. initView reads the mechanism id from the "mechanism_id" argument and then triggers
 * an automatic refresh. doRefresh and doLoadMore send the same history query with the pager's
 * current page and page size and differ only in the callback. Those callbacks store each page in
 * appointments through the static accessors before feeding the adapter.
 */
package app.me.mechanism.schedule;

import android.os.Bundle;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import java.util.List;

import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.teaching.appointment.AssistantHistoryAdapter;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

public class HistoryCourseListFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    public String mechanismId;
    public List<AppointmentinfoBean> appointments;

    @Override
    public BaseMultiItemAdapter createAdapter() {
        AssistantHistoryAdapter adapter = new AssistantHistoryAdapter(R.layout.item_assistant_history_course_title, getContext());

        adapter.setUserSide(true);
        return adapter;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void doRefresh() {
        JsonUtils.request(ApiClient.getService().queryUserAppointmentMasterHistory(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, this.mechanismId), new HistoryCourseRefreshCallback(this,null));
    }

    @Override
    public void doLoadMore() {
        JsonUtils.request(ApiClient.getService().queryUserAppointmentMasterHistory(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, this.mechanismId), new HistoryCourseLoadMoreCallback(this,null));
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the id stays null and is still sent in the request.
            this.mechanismId = bundle.getString("mechanism_id");
        }
        triggerAutoRefresh();
    }

    /**
     * Static accessors let the callbacks read and write appointments; setAppointments returns its
     * argument so it can be used inline.
     */
    public static List setAppointments(HistoryCourseListFragment fragment, List mAppointments) {
        fragment.appointments = mAppointments;
        return mAppointments;
    }

    public static List getAppointments(HistoryCourseListFragment fragment) {
        return fragment.appointments;
    }
}
