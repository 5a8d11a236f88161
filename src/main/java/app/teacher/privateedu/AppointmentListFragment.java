/*
 * Paged list of a master's single-class appointments, shown through MasterAppointmentAdapter2.
 * doRefresh and doLoadMore query the server with the pager's current page and size, and hand the
 * response to AppointmentRefreshCallback or AppointmentLoadMoreCallback. Those callbacks store the
 * page in appointments through the static accessors and then update the adapter. initData and the
 * booking and schedule events from the EventBus each start a fresh refresh.
 */
package app.teacher.privateedu;

import android.text.TextUtils;

import app.net.ApiClient;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.teaching.appointment.MasterAppointmentAdapter2;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.AssistantAppointmentEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class AppointmentListFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    /**
     * Holds only the most recently received page, not the whole list; the callbacks overwrite it
     * on each response.
     */
    public List<MasterAppointmentEntity> appointments;
    public String masterId;

    public static List getAppointments(AppointmentListFragment appointmentListFragment) {
        return appointmentListFragment.appointments;
    }

    @Subscribe
    public void appointmentMaster(AssistantAppointmentEvent assistantAppointmentEvent) {
        triggerAutoRefresh();
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new MasterAppointmentAdapter2(R.layout.item_userassistant_detail_begin_title, getContext());
    }

    @Override
    public void doLoadMore() {
        // No request is sent while masterId is null or empty; a non-numeric id makes
        // Integer.valueOf throw NumberFormatException here.
        if (!TextUtils.isEmpty(this.masterId)) {
            ApiClient.queryMasterAppointments(Integer.valueOf(getLoadPagerManager().currentPage), Integer.valueOf(getLoadPagerManager().pageSize), Integer.valueOf(this.masterId), "single_class", null, new AppointmentLoadMoreCallback(this, null));
        }
    }

    @Override
    public void doRefresh() {
        if (!TextUtils.isEmpty(this.masterId)) {
            ApiClient.queryMasterAppointments(Integer.valueOf(getLoadPagerManager().currentPage), Integer.valueOf(getLoadPagerManager().pageSize), Integer.valueOf(this.masterId), "single_class", null, new AppointmentRefreshCallback(this, null));
        }
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    /**
     * Call this before a refresh runs, since an unset id makes both loaders return without
     * querying.
     */
    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void updateAppointment(RefreshUserScheduleEvent refreshUserScheduleEvent) {
        triggerAutoRefresh();
    }

    public static List setAppointments(AppointmentListFragment appointmentListFragment, List list) {
        appointmentListFragment.appointments = list;
        return list;
    }
}
