package com.pelvelin.base_lib.model.event;

/** Posted after a gift on a note, so the note detail reloads its gift list. */
public class RefreshDynamicDetailGiftListEvent {
}
