package com.pelvelin.base_lib.model.event;

/** Posted when the user changes their profile (experience, school, company). */
public class EditUserInfoEvent {
}
