/*
 * Click handler that, on a single click, asks the owning adapter to show the cancel-appointment
 * dialog for one appointment row.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

public class AppointmentActionClickListener extends SafeClickListener {

    public final MasterAppointmentAdapter2 owner;
    public final Context context;
    public final BaseViewHolder holder;

    public final MasterAppointmentEntity appointment;

    /**
     * Captures the adapter, row holder, context and appointment when the row is bound, so a later
     * click acts on that row.
     */
    public AppointmentActionClickListener(MasterAppointmentAdapter2 owner, BaseViewHolder holder, Context context, MasterAppointmentEntity appointment) {
        this.owner = owner;
        this.holder = holder;
        this.context = context;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        // This listener keeps no state of its own; all the work happens in the adapter's
        // showCancelAppointmentDialog.
        owner.showCancelAppointmentDialog(holder, context, appointment);
    }

}
