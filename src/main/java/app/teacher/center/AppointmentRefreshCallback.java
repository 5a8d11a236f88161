/*
 * Handles a successful first-page response for the assistant course list, replacing the adapter
 * contents instead of appending. AssistantCourseFragment.doRefresh creates it. It stores the page
 * on the fragment, calls initAdapter, sets the data, and marks the list finished when fewer rows
 * than the page size arrive.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

public class AppointmentRefreshCallback extends HttpCallback {
    public final AssistantCourseFragment fragment;

    public AppointmentRefreshCallback(AssistantCourseFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<MasterAppointmentEntity> appointments = ((MasterAppointmentModel)response).getData();
        AssistantCourseFragment.setAppointments(this.fragment, appointments);
        // initAdapter is called before the adapter is read, so the null check below sees whatever
        // adapter it leaves on the fragment.
        this.fragment.initAdapter();
        if(this.fragment.adapter != null)
            ((BaseMultiItemAdapter)this.fragment.adapter).setData(AssistantCourseFragment.getAppointments(this.fragment));
        // Same end-of-data rule as load-more: a null page, or for example 3 rows against pageSize
        // 10, finishes the refresh with no more data.
        if(null == AssistantCourseFragment.getAppointments(this.fragment) || AssistantCourseFragment.getAppointments(this.fragment).size() < this.fragment.getLoadPagerManager().pageSize)
            this.fragment.finishRefreshWithNoMoreData();
        this.fragment.closeLoading();
    }
}
