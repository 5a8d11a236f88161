package com.pelvelin.base_lib.model.event;

/** Posted when a note is deleted or its author shielded: the row position to remove. */
public class DeleteNoteUserEvent {
    public int position;

    public DeleteNoteUserEvent(int position) {
        this.position = position;
    }
}
