package com.pelvelin.base_lib.model.event;

/** Posted after a share of a note, so the note detail reloads its share list. */
public class RefreshDynamicDetailShareListEvent {
}
