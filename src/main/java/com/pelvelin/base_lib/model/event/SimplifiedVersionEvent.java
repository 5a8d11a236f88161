package com.pelvelin.base_lib.model.event;

/** Switches the main screen between the simplified and the full version. */
public class SimplifiedVersionEvent {
    public boolean isSimplified;

    public SimplifiedVersionEvent(boolean isSimplified) {
        this.isSimplified = isSimplified;
    }
}
