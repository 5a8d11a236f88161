/*
 * Handles a tap on an appointment row by opening the live course detail screen. It passes the
 * appointment's id under the extra key "id" and launches the screen through the holder's context.
 */
package app.chat.member;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class AppointmentClickListener implements View.OnClickListener {
    public final MasterAppointmentEntity appointment;
    public final LiveAppointmentAdapter holder;

    public AppointmentClickListener(LiveAppointmentAdapter holder,
                                    MasterAppointmentEntity appointment) {
        this.holder = holder;
        this.appointment = appointment;
    }

    /**
     * The cast needs holder.context to be a BaseActivity, or the tap throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((BaseActivity) holder.context).startActivity(LiveCourseDetailActivity2.class,
                new ExtraEntity("id", appointment.getId()));
    }
}
