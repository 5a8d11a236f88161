package com.pelvelin.base_lib.db;

/**
 * A language entry: its code, the key it is listed under and its display names.
 */
public class LanguageEntity {

    public String code;
    public String key;
    public String value;
    public String target;

    public LanguageEntity() {
    }

    public LanguageEntity(String code, String key, String value) {
        this.code = code;
        this.key = key;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getTarget() {
        return target;
    }
}
