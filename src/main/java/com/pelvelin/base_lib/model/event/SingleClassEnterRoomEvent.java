package com.pelvelin.base_lib.model.event;

/** Posted when the other side of a one-to-one class accepted the call. */
public class SingleClassEnterRoomEvent {
}
