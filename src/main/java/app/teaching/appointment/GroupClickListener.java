/*
 * Forwards a tap to LecturerHistoryAdapter.openLiveDetail with the adapter, its context, the
 * appointment and the message group.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.text.SafeClickListener;

public class GroupClickListener extends SafeClickListener {

    public final MessageGroupEntity group;
    public final MasterAppointmentEntity appointment;
    public final LecturerHistoryAdapter outer;

    public GroupClickListener(LecturerHistoryAdapter outer, MessageGroupEntity groupEntity, MasterAppointmentEntity appointment) {
        this.outer = outer;
        this.group = groupEntity;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View view) {
        // Without a group the tap does nothing; the appointment itself is not checked here.
        if (group != null) {
            LecturerHistoryAdapter.openLiveDetail(outer, outer.context, appointment, group);
        }
    }
}
