/*
 * Handles the appointment-details reply that a pull-to-refresh requests. It takes the first
 * appointment in the list, stores it on the screen held by the refresh listener, and then sets up
 * the tabs again.
 */
package app.live.course.detail.callback;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.personal.MasterAppointmentDetailsListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

public class CourseAppointmentCallback extends HttpCallback {
    public final CourseRefreshListener refreshListener;

    public CourseAppointmentCallback(CourseRefreshListener refreshListener, BaseView view) {
        super(view);
        this.refreshListener = refreshListener;
    }

    @Override
    public void onSuccess(Object response) {
        MasterAppointmentDetailsListModel model = (MasterAppointmentDetailsListModel) response;
        List<MasterAppointmentEntity> data = model.getData();
        // A missing or empty list leaves the stored appointment and the tabs as they were. Only
        // the first entry is ever used.
        if (null != data && data.size() > 0) {
            // The appointment is stored before setupTabs runs, so the tabs are set up after the
            // new appointment is in place.
            LiveCourseDetailActivity2.setAppointment(refreshListener.activity, data.get(0));
            LiveCourseDetailActivity2.setupTabs(refreshListener.activity);
        }
    }
}
