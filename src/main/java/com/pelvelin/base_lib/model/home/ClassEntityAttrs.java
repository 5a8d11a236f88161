package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/** A live class handed to the class screens: the appointment and its message group. */
public class ClassEntityAttrs {
    public MasterAppointmentEntity classListEntity;
    public MessageGroupEntity findMessageGroupIdEntity;

    public ClassEntityAttrs() {
    }

    public ClassEntityAttrs(MasterAppointmentEntity classListEntity, MessageGroupEntity findMessageGroupIdEntity) {
        this.classListEntity = classListEntity;
        this.findMessageGroupIdEntity = findMessageGroupIdEntity;
    }
}
