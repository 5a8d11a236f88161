/*
 * Lists a lecturer's open classes page by page with LecturerHistoryAdapter. Refresh and load-more
 * call ApiClient.loadOpenClasses with the pager's current page and size, the owner id, the fixed
 * type "open_class" and the keyword. HistoryRefreshCallback and HistoryLoadMoreCallback take the
 * replies and store each page through the static accessors. Owner id and keyword are read when
 * each request is made, so newly set values apply from the next request.
 */
package app.teaching.lecturer.schedule;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.net.ApiClient;
import app.teaching.appointment.LecturerHistoryAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

public class HistoryFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    public String keyword;
    /**
     * Holds only the most recent page returned; the adapter keeps the accumulated rows.
     */
    public List<MasterAppointmentEntity> appointments;
    /**
     * Passed to the request as is; nothing here checks it for null.
     */
    public Integer ownerId;

    public static List getAppointments(HistoryFragment historyFragment) {
        return historyFragment.appointments;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void doLoadMore() {
        ApiClient.loadOpenClasses(
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                ownerId, "open_class",
                keyword, new HistoryLoadMoreCallback(this, null));
    }

    @Override
    public void doRefresh() {
        ApiClient.loadOpenClasses(
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                ownerId, "open_class",
                keyword, new HistoryRefreshCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    public static List setAppointments(HistoryFragment historyFragment, List list) {
        historyFragment.appointments = list;
        return list;
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new LecturerHistoryAdapter(R.layout.item_teaching_center_lecturer_history_title, getContext());
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
