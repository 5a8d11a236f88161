/*
 * Wraps a single Context so it can travel as one event object.
 */
package com.pelvelin.base_lib.model.event;

import android.content.Context;

public class EnterMemberCenterEvent {
    public Context context;

    public EnterMemberCenterEvent(Context context) {
        this.context = context;
    }
}
