/*
 * Enters the live room for one live appointment when its status label shows the class-has-begun
 * text, and otherwise shows the not-available message. It uses the same status-text gate as the
 * course appointment listener, so the label written by the countdown timers decides which branch
 * runs.
 */
package app.mine.simplify;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;

import app.ui.animation.ThrottledClickListener;

import app.common.CommonUtils;

/**
 * 点击事件
 */
public class LiveAppointmentClickListener extends ThrottledClickListener {
    public final SimplifiedCourseTableFragment fragment;
    public final TextView statusView;
    public final TodayUserAppointmentModel.TodayUserAppointmentEntity.LiveAppointment appointment;

    public LiveAppointmentClickListener(SimplifiedCourseTableFragment fragment, TextView statusView,
                                        TodayUserAppointmentModel.TodayUserAppointmentEntity.LiveAppointment appointment) {
        this.fragment = fragment;
        this.statusView = statusView;
        this.appointment = appointment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String status = statusView.getText().toString();
        if (status.equals(fragment.getResources().getString(R.string.Class_time_has_begun))) {
            // Only the appointment id is taken from the entity; the two flags are fixed at true
            // and false for every live lesson opened from this list.
            ApiClient.enterLiveRoom(fragment.getContext(), appointment.id, true, false);
        } else {
            FragmentActivity context = fragment.getActivity();
            CommonUtils.showMessage(fragment, R.string.Appointment_course_not_available, context);
        }
    }
}
