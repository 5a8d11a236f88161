/*
 * Handles the reply to the appointment query that ExclusiveCourseListFragment.requestAppointment
 * starts, and either shows a toast or opens the booking screen. The fragment's three title checks
 * do the matching. This callback only sets the order in which they run and picks the outcome.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.UserAppointmentManagerModel;

public class AppointmentCheckCallback extends HttpCallback {

    public final ExclusiveCourseListFragment fragment;
    public final ExclusiveCourseSyllabusEntity syllabusEntity;
    public final MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;

    public AppointmentCheckCallback(ExclusiveCourseListFragment fragment, BaseView mView, ExclusiveCourseSyllabusEntity syllabusEntity, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        super(mView);
        this.fragment = fragment;
        this.syllabusEntity = syllabusEntity;
        this.cytaLiaEntity = cytaLiaEntity;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast assumes the reply came from queryAppointmentManagers, whose model is a
        // UserAppointmentManagerModel.
        UserAppointmentManagerModel.ItemBean item = ((UserAppointmentManagerModel) model).getData();
        // A section whose title already appears among the user's appointment rows is not booked
        // again. The ended check runs first, so a title with one ended row and one ongoing row
        // shows the ended message.
        if (fragment.containsTitle(syllabusEntity.title, item)) {
            if (fragment.hasEndedCourse(syllabusEntity.title, item)) {
                CommonUtils.showToast(fragment, R.string.The_current_course_has_ended, fragment.getContext());
            } else if (fragment.hasOngoingCourse(syllabusEntity.title, item)) {
                CommonUtils.showToast(fragment, R.string.wait_teacher_Invite, fragment.getContext());
            } else {
                // Reached when a matching row exists but none has ended and none is in progress,
                // for example a row that starts later than now.
                CommonUtils.showToast(fragment, R.string.Appointment_course_not_available, fragment.getContext());
            }
        } else {
            // Only a title with no appointment row at all opens the booking screen.
            ExclusiveCourseListFragment.openAppointmentActivity(fragment, syllabusEntity.title, cytaLiaEntity);
        }
    }
}
