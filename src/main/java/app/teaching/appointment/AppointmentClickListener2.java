/*
 * Throttled click handler that sends one appointment status update per accepted click. Each update
 * carries the stored course id, the user's id and the fixed arguments shown. The response goes to
 * an AppointmentSubmitCallback, which posts a begin-course event on success.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.UserInfoEntity;

import app.net.ApiClient;
import app.ui.animation.ThrottledClickListener;

/**
 * 预约点击, 课程时间预约
 */

public class AppointmentClickListener2 extends ThrottledClickListener {
    public final String courseId;
    public final UserInfoEntity userInfo;

    public AppointmentClickListener2(PrivateCourseAdapter privateCourseAdapter, String courseId, UserInfoEntity userInfo) {
        this.courseId = courseId;
        this.userInfo = userInfo;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The user id is read at click time, so userInfo must be non-null when the click arrives.
        ApiClient.updateAppointmentStatus(
                "curriculumappointment",
                false,
                courseId,
                userInfo.getUser_id(),
                7,
                "master",
                new AppointmentSubmitCallback(this, null));
    }
}
