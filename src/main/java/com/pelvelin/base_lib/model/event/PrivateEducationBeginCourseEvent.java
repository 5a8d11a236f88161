package com.pelvelin.base_lib.model.event;

/** Posted when a private-tutor appointment is made or started, so the schedule reloads. */
public class PrivateEducationBeginCourseEvent {
}
