/*
 * Holds one social contact wish as plain public fields that the all-arguments constructor fills in
 * order or callers set one by one. The boxed fields (page_type, max_count) can stay null, while
 * user_id is a primitive and is 0 when unset.
 */
package com.pelvelin.base_lib.model.request;

/**
 * One social contact wish of the user (friends, languages, abroad help or business).
 */
public class SocialContactEntity {

    public String friend_text;
    public String interest;
    public String friend_tag;
    public int user_id;
    public String category;
    public Integer page_type;
    public Integer max_count;
    public String type;
    public String language;
    public String extra;

    public SocialContactEntity() {
    }

    /**
     * Copies each argument into its field as given, with no checks or defaults, so null strings
     * and null boxed values stay null.
     */
    public SocialContactEntity(String friend_text, String interest, String friend_tag, int user_id, String category, Integer page_type, Integer max_count, String type, String language, String extra) {
        this.friend_text = friend_text;
        this.interest = interest;
        this.friend_tag = friend_tag;
        this.user_id = user_id;
        this.category = category;
        this.page_type = page_type;
        this.max_count = max_count;
        this.type = type;
        this.language = language;
        this.extra = extra;
    }
}
