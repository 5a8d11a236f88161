/*
 * Pairs a key with a value of any type, kept as Object, so one extra can be passed along when an
 * activity starts.
 */
package com.pelvelin.base_lib.model;

/**
 * One key/value extra handed to BaseActivity.startActivity.
 */
public class ExtraEntity {

    public String key;
    public Object value;

    public ExtraEntity(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
