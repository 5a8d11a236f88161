package com.pelvelin.base_lib.model.event;

/** Posted when a mechanism's offline courses change, so their lists reload. */
public class MechanismCoursesEvent {
}
