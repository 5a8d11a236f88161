/*
 * Lists the schedule of the user whose id is in teacherId, paged and filtered by keyword.
 * doRefresh and doLoadMore call ApiClient.getUserSchedule. ScheduleRefreshCallback or
 * ScheduleLoadMoreCallback then store the page in scheduleList and push it to the adapter. A
 * refresh starts as soon as the view is built, so setTeacherId and setKeyword need to run before
 * that.
 */
package app.teacher.center;

import android.text.TextUtils;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.net.ApiClient;
import app.teaching.appointment.AssistantHistoryAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public class AssistantHistoryFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {

    /**
     * Null or empty means no request is made at all. Any other value is parsed with
     * Integer.valueOf and must be numeric.
     */
    public String teacherId;
    public List<AppointmentinfoBean> scheduleList;
    public String keyword;

    public static List getScheduleList(AssistantHistoryFragment fragment) {
        return fragment.scheduleList;
    }

    public static List setScheduleList(AssistantHistoryFragment fragment, List scheduleList) {
        fragment.scheduleList = scheduleList;
        return scheduleList;
    }

    @Override
    public void initView() {
        super.initView();
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        // Without an id the method returns before calling ApiClient, so neither schedule callback
        // runs for this attempt.
        if(TextUtils.isEmpty(teacherId))
            return;
        ApiClient.getUserSchedule(Integer.valueOf(teacherId), null, null, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,keyword, new ScheduleRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        if(TextUtils.isEmpty(teacherId))
            return;
        ApiClient.getUserSchedule(Integer.valueOf(teacherId), null, null, getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,keyword, new ScheduleLoadMoreCallback(this, null));
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        AssistantHistoryAdapter adapter = new AssistantHistoryAdapter(R.layout.item_assistant_history_course_title, getContext());
        // The flag is set inside createAdapter, so it applies to every adapter this fragment
        // creates, including any built again by initAdapter.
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

    public void onMasterInfoUpdated(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
    }
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
