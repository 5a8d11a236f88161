package com.pelvelin.base_lib.model.event;

/** Posted when the logged-in user's info should be shown again. */
public class PersonalUserInfoEvent {
}
