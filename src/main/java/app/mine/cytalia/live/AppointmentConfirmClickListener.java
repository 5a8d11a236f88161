/*
 * Click handler for a popup item: it passes its stored appointment to
 * AppointmentCourseFragment.accessOpenUpdateAppointment, then dismisses the AnchoredPopup it was
 * given.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class AppointmentConfirmClickListener extends SafeClickListener {
    public final AppointmentCourseFragment fragment;
    public final AppointmentinfoBean appointment;
    public final AnchoredPopup callback;

    public AppointmentConfirmClickListener(AppointmentCourseFragment fragment, AppointmentinfoBean appointment, AnchoredPopup callback) {
        this.fragment = fragment;
        this.appointment = appointment;
        this.callback = callback;
    }

    @Override
    public void onSingleClick(View v) {
        // Unlike the cancel action, this passes no list position, only the appointment itself.
        AppointmentCourseFragment.accessOpenUpdateAppointment(fragment, appointment);
        callback.dismiss();
    }
}
