package com.pelvelin.base_lib.model.event;

/** Posted when youth mode is switched on or off. */
public class ChangeModeEvent {
}
