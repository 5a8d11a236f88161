package com.pelvelin.base_lib.model.event;

/** Posted when a teacher's mechanism settlement changes, so its page reloads. */
public class TeacherMechanismEventBus {
}
