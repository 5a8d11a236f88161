/*
 * Click handler that, on a single click, hands the captured context and appointment to the owning
 * adapter's startUpdateAppointment.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.text.SafeClickListener;

public class AppointmentCancelClickListener extends SafeClickListener {

    public final MasterAppointmentAdapter2 owner;
    public final Context context;
    public final MasterAppointmentEntity appointment;

    public AppointmentCancelClickListener(MasterAppointmentAdapter2 owner, Context context, MasterAppointmentEntity appointment) {
        this.owner = owner;
        this.context = context;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        // No view holder is captured here, so this path has no row reference to redraw.
        owner.startUpdateAppointment(context, appointment);
    }

}
