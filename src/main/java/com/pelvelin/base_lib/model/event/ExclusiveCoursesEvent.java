package com.pelvelin.base_lib.model.event;

/** Posted when a teacher's exclusive or recorded courses change, so their lists reload. */
public class ExclusiveCoursesEvent {
}
