package com.pelvelin.base_lib.model.event;

/** The time slot picked for a class: start and end as "HH:mm:ss". */
public class ClassDurationEvent {
    public String startTime;
    public String endTime;

    public ClassDurationEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
