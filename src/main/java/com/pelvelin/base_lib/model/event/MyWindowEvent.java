package com.pelvelin.base_lib.model.event;

/** The item count of one tab of the my-window screen. */
public class MyWindowEvent {
    public int position;
    public String num;

    public MyWindowEvent(int position, String num) {
        this.position = position;
        this.num = num;
    }
}
