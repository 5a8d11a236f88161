package com.pelvelin.base_lib.model.event;

/** Posted when a note is published, so the notes feed reloads. */
public class DynamicEvent {
}
