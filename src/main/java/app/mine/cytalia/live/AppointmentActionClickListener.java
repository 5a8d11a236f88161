/*
 * Click handler for an action in an anchored popup: it passes the stored fragment, appointment and
 * list position to AppointmentCourseFragment.accessConfirmCancelAppointment, then dismisses the
 * popup it was built with.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class AppointmentActionClickListener extends SafeClickListener {
    public final AppointmentCourseFragment fragment;
    public final AppointmentinfoBean appointment;
    public final int pos;
    public final AnchoredPopup callback;

    public AppointmentActionClickListener(AppointmentCourseFragment fragment, AppointmentinfoBean appointment, int pos, AnchoredPopup callback) {
        this.fragment = fragment;
        this.appointment = appointment;
        this.pos = pos;
        this.callback = callback;
    }

    @Override
    public void onSingleClick(View v) {
        // This call runs before dismiss, so the popup stays open if it throws.
        AppointmentCourseFragment.accessConfirmCancelAppointment(fragment, appointment, pos);
        callback.dismiss();
    }
}
