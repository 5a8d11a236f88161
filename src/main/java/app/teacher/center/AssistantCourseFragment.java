/*
 * Shows a paged timeline of single-class appointments and lets the user schedule a new one.
 * doRefresh and doLoadMore query ApiClient with the current page, page size, appointmentId and
 * keyword. AppointmentRefreshCallback or AppointmentLoadMoreCallback then write the results back
 * through the static accessors. A floating button, shown only when masterInfo is set, leads
 * through DateClickListener and ArrangeActivityChooser to an arrangement activity. That activity's
 * result, like a RefreshUserScheduleEvent, triggers a new load.
 */
package app.teacher.center;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.net.ApiClient;
import app.teaching.appointment.AppointmentTimelineAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;
import java.util.List;

public class AssistantCourseFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {

    /**
     * Parsed with Integer.valueOf on every request, so it must hold a decimal integer string
     * before the first refresh; null or non-numeric text throws NumberFormatException.
     */
    public String appointmentId;
    public String keyword;
    /**
     * A null value hides the floating create button. It is set through setMasterInfo and read by
     * ArrangeActivityChooser to fill the arrangement bean.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    /**
     * Holds only the most recently received page, because both appointment callbacks overwrite it.
     */
    public List<MasterAppointmentEntity> appointments;

    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity getMasterInfo(AssistantCourseFragment fragment) {
        return fragment.masterInfo;
    }

    public static List getAppointments(AssistantCourseFragment fragment) {
        return fragment.appointments;
    }

    /**
     * Returns its argument so a caller can assign the list and use it in one expression.
     */
    public static List setAppointments(AssistantCourseFragment fragment, List appointments) {
        fragment.appointments = appointments;
        return appointments;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Loading starts as soon as the view is built, so appointmentId and keyword must already
        // be set by then.
        triggerAutoRefresh();
    }

    /**
     * Receives events because useEventBus returns true. Any posted RefreshUserScheduleEvent
     * reloads the list, and the event's contents are not read.
     */
    @Subscribe
    public void refreshUserScheduleEvent(RefreshUserScheduleEvent event) {
        triggerAutoRefresh();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        // masterInfo is checked only when this method is called, so setting it later does not by
        // itself show the button.
        if(null == this.masterInfo) {
            dragFloatActionButton.setVisibility(View.GONE);
        } else {
            dragFloatActionButton.setVisibility(View.VISIBLE);
            // The 50dp bottom margin is converted to pixels for the current screen density.
            dragFloatActionButton.setMarginBottom(ApiClient.dpToPx(this.getContext(), 50.0F));
            dragFloatActionButton.setImageResource(R.mipmap.class_create_icon);
            dragFloatActionButton.setOnClickListener(new DateClickListener(this));
        }
    }

    @Override
    public void doRefresh() {
        // The course type is fixed to "single_class". The null view is handed on to HttpCallback's
        // constructor.
        ApiClient.getMasterAppointments(getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize, Integer.valueOf(appointmentId),"single_class",keyword, new AppointmentRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getMasterAppointments(getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize, Integer.valueOf(appointmentId),"single_class",keyword, new AppointmentLoadMoreCallback(this, null));
    }

    public static void openArrangeDialog(AssistantCourseFragment fragment, Date date) {
        ApiClient.showOptionDialog(fragment.getContext(), new ArrangeActivityChooser(fragment, date));
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new AppointmentTimelineAdapter(R.layout.item_assistant_course_timeline_title, getContext());
    }

    public void setMasterInfo(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        this.masterInfo = masterInfo;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 101 is the request code ArrangeActivityChooser uses for both arrangement screens, so
            // returning from either one reloads the list whatever the resultCode is.
            case 101:
                triggerAutoRefresh();
                break;
        }
    }
    public void setAppointmentId(String appintmentId) {
        this.appointmentId = appintmentId;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
