/*
 * Wraps a single Context in an event object, stored as given.
 */
package com.pelvelin.base_lib.model.event;

import android.content.Context;

public class EnterCytaLiaEvent {
    public Context context;

    public EnterCytaLiaEvent(Context context) {
        this.context = context;
    }
}
