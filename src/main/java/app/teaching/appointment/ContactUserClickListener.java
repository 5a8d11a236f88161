package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.UserInfoEntity;

import app.net.ApiClient;
import app.ui.animation.ThrottledClickListener;

/**
 * Requests an appointment with the given user for the given appointment id when clicked. Clicks are routed
 * through onNoDoubleClick by ThrottledClickListener.
 */
public class ContactUserClickListener extends ThrottledClickListener {

    public final String appointmentId;
    public final UserInfoEntity userInfo;

    public ContactUserClickListener(PrivateCourseAdapter adapter, String appointmentId, UserInfoEntity userInfo) {
        this.appointmentId = appointmentId;
        this.userInfo = userInfo;
    }

    @Override
    public void onNoDoubleClick(View v) {
        ApiClient.postCourseAppointment(
                "curriculumappointment",
                true,
                appointmentId,
                userInfo.getUser_id(),
                8,
                "master",
                new CourseBeginSubmitCallback(this, null)
        );
    }

}
