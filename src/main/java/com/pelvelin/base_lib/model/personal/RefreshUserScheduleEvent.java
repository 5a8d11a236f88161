package com.pelvelin.base_lib.model.personal;

/**
 * Posted after an appointment is booked, changed or saved, so schedule lists reload.
 */
public class RefreshUserScheduleEvent {
}
