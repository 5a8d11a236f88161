/*
 * Wraps a single Context so it can be posted as one event object.
 */
package com.pelvelin.base_lib.model.event;

import android.content.Context;

public class EnterNoteMessageEvent {
    public Context context;

    public EnterNoteMessageEvent(Context context) {
        this.context = context;
    }
}
