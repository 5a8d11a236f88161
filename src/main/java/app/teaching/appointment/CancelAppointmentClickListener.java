/*
 * Click handler for an item in an anchored popup: it closes the popup and passes adapter, context
 * and appointment to the adapter's static dispatchOpenUpdate.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class CancelAppointmentClickListener extends SafeClickListener {

    public final AppointmentTimelineAdapter adapter;
    public final AnchoredPopup dialog;
    public final Context context;
    public final MasterAppointmentEntity appointment;

    public CancelAppointmentClickListener(AppointmentTimelineAdapter adapter, AnchoredPopup dialog, Context context, MasterAppointmentEntity appointment) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.context = context;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        // The popup is dismissed before dispatching, so it is already closed whatever
        // dispatchOpenUpdate then does.
        dialog.dismiss();
        AppointmentTimelineAdapter.dispatchOpenUpdate(adapter, context, appointment);
    }
}
