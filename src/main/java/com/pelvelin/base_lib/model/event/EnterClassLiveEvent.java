/*
 * Bundles a Context with a string id in one event object, both assigned by the constructor.
 */
package com.pelvelin.base_lib.model.event;

import android.content.Context;

public class EnterClassLiveEvent {
    public Context context;
    public String id;

    public EnterClassLiveEvent(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
