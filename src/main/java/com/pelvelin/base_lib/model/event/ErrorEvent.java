package com.pelvelin.base_lib.model.event;

/**
 * An error that a screen posts on the event bus for whoever handles it app-wide: IM and live-room
 * failures with their code and message (-200 asks for a new IM login).
 */
public class ErrorEvent {
    public final int code;
    public final String msg;

    public ErrorEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
