package com.pelvelin.base_lib.model;

/**
 * Posted when a teacher of an assistant appointment is picked.
 */
public class MasterAppointmentTeacherEvent {
}
