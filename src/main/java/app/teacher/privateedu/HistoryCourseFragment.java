/*
 * Lists a student's private-education course history with a teacher as a paged single-column list,
 * optionally narrowed by status. Refresh and load-more call the same history endpoint with the
 * current page and page size and differ only in the callback, which either replaces or appends the
 * data. initData only triggers an auto refresh, so teacherId, studentId and status must be set
 * beforehand.
 */
package app.teacher.privateedu;

import app.net.ApiClient;

import app.teaching.appointment.PrivateEducationHistoryAdapter;

import com.jaltelin.qmore.R;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

public class HistoryCourseFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {

    /**
     * The boxed ids are passed as they are, so an unset one goes to the request as null.
     */
    public Integer teacherId;
    public Integer studentId;
    public String status;

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void doLoadMore() {
        ApiClient.getCourseHistory(teacherId, studentId, "private_education", getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, status, new HistoryLoadMoreCallback(this, null));
    }

    @Override
    public void doRefresh() {
        ApiClient.getCourseHistory(teacherId, studentId, "private_education", getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, status, new HistoryRefreshCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new PrivateEducationHistoryAdapter(R.layout.item_private_education_history_course, getContext());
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
