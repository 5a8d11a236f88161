package com.pelvelin.base_lib.model.event;

/** Posted when a one-to-one class call was refused, cancelled or ended. */
public class SingleClassExitRoomEvent {
}
