package com.pelvelin.base_lib.model.event;

/** Posted when a student books an assistant, so the appointment list reloads. */
public class AssistantAppointmentEvent {
}
