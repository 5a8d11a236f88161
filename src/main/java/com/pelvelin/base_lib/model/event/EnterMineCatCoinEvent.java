/*
 * Carries one Context in an event object, kept exactly as passed in.
 */
package com.pelvelin.base_lib.model.event;

import android.content.Context;

public class EnterMineCatCoinEvent {
    public Context context;

    public EnterMineCatCoinEvent(Context context) {
        this.context = context;
    }
}
