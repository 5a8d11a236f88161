/*
 * Handles the join action for an appointment in the master appointment list. It attaches the
 * adapter's group info to the appointment's map, then hands the appointment to
 * ApiClient.openAppointment with both flags true.
 */
package app.chat.member.dialog;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class AppointmentJoinClickListener extends SafeClickListener {
    public final MasterAppointmentEntity appointment;
    public final MasterAppointmentAdapter adapter;

    public AppointmentJoinClickListener(MasterAppointmentAdapter masterAppointmentAdapter,
                                        MasterAppointmentEntity entity) {
        this.adapter = masterAppointmentAdapter;
        this.appointment = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // This runs before openAppointment so that the appointment object passed on already
        // carries the adapter's current group.
        appointment.getMap().setGroupinfo(adapter.group);
        ApiClient.openAppointment(adapter.context, appointment, true, true);
    }
}
