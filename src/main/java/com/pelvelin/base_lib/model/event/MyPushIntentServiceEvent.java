package com.pelvelin.base_lib.model.event;

/** Hands the push data saved at start to the push handling. */
public class MyPushIntentServiceEvent {
    public Object pushData;

    public MyPushIntentServiceEvent(Object pushData) {
        this.pushData = pushData;
    }
}
