package com.pelvelin.base_lib.model.personal;

/**
 * Posted when a time slot is picked on the schedule, carrying that slot's appointment.
 */
public class AssistantCourseEvent {
    public MasterAppointmentEntity assistantCourseEntity;

    public AssistantCourseEvent(MasterAppointmentEntity assistantCourseEntity) {
        this.assistantCourseEntity = assistantCourseEntity;
    }
}
