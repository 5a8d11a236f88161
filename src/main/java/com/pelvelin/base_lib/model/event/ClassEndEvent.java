package com.pelvelin.base_lib.model.event;

/** Posted when a class ends (push message); isTutor tells whether the tutor ended it. */
public class ClassEndEvent {
    public boolean isTutor;

    public ClassEndEvent(boolean isTutor) {
        this.isTutor = isTutor;
    }
}
