package com.pelvelin.base_lib.model.event;

/** Posted when the note messages were read, so the feed hides its new-message bar. */
public class HideDynamicEvent {
}
