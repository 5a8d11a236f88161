package com.pelvelin.base_lib.model.personal;

/**
 * A teacher's recent class, as listed under a user's map.latelyclass.
 */
public class ClassBean {
    public String title;
    public String start_time;
    public float offset;

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public float getOffset() {
        return offset;
    }
}
