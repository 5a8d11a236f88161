package com.pelvelin.base_lib.model.event;

/** Posted when the mechanism authentication passed (push message). */
public class MechanismAuthenticationPassEvent {
}
