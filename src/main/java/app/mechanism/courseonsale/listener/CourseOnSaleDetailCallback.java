/*
 * Applies the response of the course-on-sale detail request to CourseOnSaleDetailActivity. The
 * first appointment entry is stored on the activity, then the pay controls and course list are
 * rebuilt from it.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CourseOnSaleDetailCallback extends HttpCallback {
    public final CourseOnSaleDetailActivity activity;

    public CourseOnSaleDetailCallback(CourseOnSaleDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        MechanismAppointmentModel model = (MechanismAppointmentModel) result;

        List<MechanismAppointmentModel.MechanismAppointmentEntity> data = model.getData();
        // A null or empty list leaves the screen as it was. When at least one entry is present,
        // only index 0 is used, and it is stored before the two refresh calls run.
        if (data != null && data.size() > 0) {
            activity.setAppointmentEntity(data.get(0));
            activity.updatePayVisibility();
            activity.buildCourseList();
        }
    }
}
