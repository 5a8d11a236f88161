package com.pelvelin.base_lib.model.event;

/** Posted by the home tab: whether the bottom bar goes transparent (full-screen list mode). */
public class HomeBottomTranEvent {
    public boolean isTran;

    public HomeBottomTranEvent(boolean isTran) {
        this.isTran = isTran;
    }
}
