/*
 * Wraps a MasterAppointmentEntity like the non-invite video chat event; the two share one field
 * shape and differ only by class.
 */
package com.pelvelin.base_lib.model.event;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class OneOnFourVideoChatInviteEvent {
    public MasterAppointmentEntity masterAppointmentEntity;
    public OneOnFourVideoChatInviteEvent(MasterAppointmentEntity masterAppointmentEntity) {
        this.masterAppointmentEntity = masterAppointmentEntity;
    }
}
