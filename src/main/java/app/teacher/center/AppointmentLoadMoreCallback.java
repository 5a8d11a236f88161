/*
 * Handles a successful next-page response for the assistant course list. It stores the returned
 * appointments on the fragment, appends them to the adapter, and ends paging when the page comes
 * back short. AssistantCourseFragment.doLoadMore creates it, and it checks against the same page
 * size that request used.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

public class AppointmentLoadMoreCallback extends HttpCallback {
    public final AssistantCourseFragment fragment;

    public AppointmentLoadMoreCallback(AssistantCourseFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast unchecked to MasterAppointmentModel. Afterwards the fragment's
        // appointments field holds only this page, not the whole list shown.
        List<MasterAppointmentEntity> appointments = ((MasterAppointmentModel)response).getData();
        AssistantCourseFragment.setAppointments(this.fragment, appointments);
        if(this.fragment.adapter != null)
            ((BaseMultiItemAdapter)this.fragment.adapter).addData(AssistantCourseFragment.getAppointments(this.fragment));
        // A null or short page counts as the last one. With pageSize 10, a page of 7 rows passes
        // the size test (7 < 10) and stops further loading. Exactly 10 rows leaves load-more open.
        if(null == AssistantCourseFragment.getAppointments(this.fragment) || AssistantCourseFragment.getAppointments(this.fragment).size() < this.fragment.getLoadPagerManager().pageSize)
            this.fragment.finishLoadMoreWithNoMoreData();
        this.fragment.closeLoading();
    }
}
