package com.pelvelin.base_lib.model.event;

/** Posted after a like on a note, so the note detail reloads its like list. */
public class RefreshDynamicDetailLikeListEvent {
}
