/*
 * Confirmation handler for cancelling an appointment. When OK is pressed, it sends one cancel
 * request for the first info entry and lets AppointmentCancelCallback update the row. Cancel does
 * nothing. The context, appointment and holder are public because the callback reads them on
 * success.
 */
package app.teaching.appointment;

import android.content.Context;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.ConfirmDialogListener;
import app.net.ApiClient;

public class AppointmentCancelDialogListener implements ConfirmDialogListener {

    public final Context context;
    public final MasterAppointmentEntity appointment;
    public final BaseViewHolder holder;

    public AppointmentCancelDialogListener(MasterAppointmentAdapter2 owner, MasterAppointmentEntity appointment, Context context, BaseViewHolder holder) {
        this.appointment = appointment;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void okClicked() {
        MasterAppointmentEntity.MapBean map = appointment.getMap();
        // A null map, or a null or empty info list, aborts silently with no request.
        if (map == null) {
            return;
        }
        List<AppointmentinfoBean> list = map.getAppointmentinfo();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Sends the first entry's id, the user and master ids converted with Integer.valueOf, the
        // fixed "user", 5 and "cancel" arguments, and the identity type. The callback gets this
        // listener and the same map, so its edits land on this appointment.
        ApiClient.cancelAppointment(list.get(0).getId(), Integer.valueOf(appointment.getMap().getAppointmentuserinfo().getUser_id()),
                Integer.valueOf(appointment.getMaster_id()), "user", 5, "cancel", appointment.getIdentity_type(), new AppointmentCancelCallback(
                        this, null, map));
    }

    @Override
    public void cancelClicked() {
    }
}
