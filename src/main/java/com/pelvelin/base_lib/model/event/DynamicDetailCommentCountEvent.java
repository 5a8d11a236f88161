/*
 * Holds either a comment count or an increase flag; each constructor sets one field and leaves the
 * other at 0 or false.
 */
package com.pelvelin.base_lib.model.event;

public class DynamicDetailCommentCountEvent {
    public int count;

    public DynamicDetailCommentCountEvent(int count) {
        this.count = count;
    }
    public boolean increate;

    public DynamicDetailCommentCountEvent(boolean increate) {
        this.increate = increate;
    }
}
