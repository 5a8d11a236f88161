/*
 * Wraps a course id; being a boxed Integer, it may hold null.
 */
package com.pelvelin.base_lib.model.event;

public class EnterLiveClassCommentEvent {

    public Integer courseId;

    public EnterLiveClassCommentEvent(Integer courseId) {
        this.courseId = courseId;
    }
}
