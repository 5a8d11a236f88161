/*
 * Delivers one course-list response to the one-on-four screen and then builds its view pager. The
 * appointment list from the response is passed to six time-of-day fragments, from very early
 * morning through night. Every fragment receives the same list reference, and no filtering happens
 * here.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.AssistantCourseModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class OneOnFourCourseListCallback extends HttpCallback {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourCourseListCallback(OneOnFourAssistantClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type makes this cast throw, and then no fragment is updated.
        List<MasterAppointmentEntity> appointments = ((AssistantCourseModel) response).getData();
        OneOnFourAssistantClassArrangeActivity.getVeryEarlyMorningFragment(this.activity).updateAppointments(appointments);
        OneOnFourAssistantClassArrangeActivity.getEarlyMorningFragment(this.activity).updateAppointments(appointments);
        OneOnFourAssistantClassArrangeActivity.getMorningFragment(this.activity).updateAppointments(appointments);
        OneOnFourAssistantClassArrangeActivity.getMiddayFragment(this.activity).updateAppointments(appointments);
        OneOnFourAssistantClassArrangeActivity.getAfternoonFragment(this.activity).updateAppointments(appointments);
        OneOnFourAssistantClassArrangeActivity.getNightFragment(this.activity).updateAppointments(appointments);
        // The pager is set up only after all six fragments hold the new appointments, so its pages
        // start from this response.
        OneOnFourAssistantClassArrangeActivity.setupViewPager(this.activity);
    }
}
