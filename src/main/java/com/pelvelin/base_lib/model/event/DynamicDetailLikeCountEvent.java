package com.pelvelin.base_lib.model.event;

/** The like count of a note after a like in its detail screen. */
public class DynamicDetailLikeCountEvent {
    public int count;

    public DynamicDetailLikeCountEvent(int count) {
        this.count = count;
    }
}
