package com.pelvelin.base_lib.model;

/**
 * A time zone: its description and offset from UTC in hours.
 */
public class TimezoneBean {

    public String describe_info;
    public Float offset;

    public String getDescribe_info() {
        return describe_info;
    }

    public Float getOffset() {
        return offset;
    }
}
