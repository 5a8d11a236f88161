package com.pelvelin.base_lib.model.im;

/** Asks the chat list to reload; type 100 to 103 tells what changed. */
public class ChatFragmentRefreshEvent {
    public int type;

    public ChatFragmentRefreshEvent(int type) {
        this.type = type;
    }
}
