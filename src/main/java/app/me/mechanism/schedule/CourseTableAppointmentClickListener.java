/*
 * Click listener bound to one appointment on the course table. A single click hands the fragment
 * and that appointment to the fragment's static showCancelCourseDialog.
 */
package app.me.mechanism.schedule;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/**
 * 课程表中预约条目的点击监听：弹出取消课程对话框。
 */
public class CourseTableAppointmentClickListener extends SafeClickListener {

    public final CourseTableMechanismFragment fragment;
    public final MasterAppointmentEntity appointment;

    public CourseTableAppointmentClickListener(CourseTableMechanismFragment fragment,
            MasterAppointmentEntity appointment) {
        this.fragment = fragment;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View view) {
        // The appointment is fixed at construction, so each row needs its own listener instance.
        CourseTableMechanismFragment.showCancelCourseDialog(fragment, appointment);
    }
}
