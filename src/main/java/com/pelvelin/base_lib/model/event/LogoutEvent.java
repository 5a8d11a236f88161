package com.pelvelin.base_lib.model.event;

/** Posted to log the user out. */
public class LogoutEvent {
}
