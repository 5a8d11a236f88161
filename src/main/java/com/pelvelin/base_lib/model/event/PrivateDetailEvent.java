package com.pelvelin.base_lib.model.event;

/** Asks to open a private tutor's detail: the tutor's user id. */
public class PrivateDetailEvent {
    public String userId;

    public PrivateDetailEvent(String userId) {
        this.userId = userId;
    }
}
