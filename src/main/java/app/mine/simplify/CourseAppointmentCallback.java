/*
 * Takes the appointment response for the course table, hands its data to the
 * SimplifiedCourseTableFragment and then asks the fragment to bind the table. The data is stored
 * before binding, so the bind step can read the new entity.
 */
package app.mine.simplify;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;

import app.api.HttpCallback;

import app.ui.BaseView;

/**
 * 约课数据
 */
public class CourseAppointmentCallback extends HttpCallback {
    public final SimplifiedCourseTableFragment fragment;

    public CourseAppointmentCallback(SimplifiedCourseTableFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        TodayUserAppointmentModel appointmentModel = (TodayUserAppointmentModel) response;
        SimplifiedCourseTableFragment.setAppointmentEntity(fragment, appointmentModel.getData());
        SimplifiedCourseTableFragment.bindCourseTable(fragment);
    }
}
