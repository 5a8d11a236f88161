package com.pelvelin.base_lib.model.event;

/** Posted when live classes change, so the live-class lists reload. */
public class LiveClassEvent {
}
