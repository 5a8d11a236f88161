/*
 * Builds the request body for one course entry through two constructors that fill different sets
 * of fields. The first covers an open class with cover, content, group, price and time_slots; the
 * second covers a single schedule slot with start_time, end_time, offset, identity_type and
 * connect_peoplenum. Fields a constructor does not touch stay null, because every field is a
 * reference type. Neither constructor sets introduction_cover, so it must be assigned directly
 * after construction.
 */
package com.pelvelin.base_lib.model.personal;

/**
 * One course entry sent, as JSON, to user/masterAppointment/insert: either an open class with its
 * cover, content and time slots, or one slot of a teacher's or assistant's schedule.
 */
public class InsertMasterAppointmentParam {
    public String title;
    public String cover;
    public String content;
    /**
     * Both constructors take status as an int, and the first takes group_id as an int, so once set
     * these are never null; price and offset are taken as Float and can be null.
     */
    public Integer group_id;
    public String classroom_type;
    public String language;
    public String language_level;
    public String user_id;
    public Float price;
    public Integer status;
    public String remark;
    public String topic;
    public String type;
    public String age_grade;
    public String introduction_content;
    public String time_slots;
    public String mechanism_id;
    public String start_time;
    public String end_time;
    public String identity_type;
    public Float offset;
    public String connect_peoplenum;
    public String group_type;
    /** The introduction pictures, their URLs joined by ",". */
    public String introduction_cover;

    /**
     * Leaves start_time, end_time, identity_type, offset, connect_peoplenum and group_type null.
     */
    public InsertMasterAppointmentParam(String title, String cover, String content, int group_id, String classroom_type,
                                        String language, String language_level, String user_id, Float price, int status,
                                        String remark, String topic, String type, String age_grade,
                                        String introduction_content, String time_slots, String mechanism_id) {
        this.title = title;
        this.cover = cover;
        this.content = content;
        this.group_id = group_id;
        this.classroom_type = classroom_type;
        this.language = language;
        this.language_level = language_level;
        this.user_id = user_id;
        this.price = price;
        this.status = status;
        this.remark = remark;
        this.topic = topic;
        this.type = type;
        this.age_grade = age_grade;
        this.introduction_content = introduction_content;
        this.time_slots = time_slots;
        this.mechanism_id = mechanism_id;
    }

    /**
     * Sets only the slot fields; cover, content, price, group_id, classroom_type, language_level,
     * remark, topic, introduction_content and time_slots stay null.
     */
    public InsertMasterAppointmentParam(String end_time, String user_id, String identity_type, Float offset, int status,
                                        String start_time, String language, String type, String mechanism_id,
                                        String connect_peoplenum, String title, String group_type, String age_grade) {
        this.end_time = end_time;
        this.user_id = user_id;
        this.identity_type = identity_type;
        this.offset = offset;
        this.status = status;
        this.start_time = start_time;
        this.language = language;
        this.type = type;
        this.mechanism_id = mechanism_id;
        this.connect_peoplenum = connect_peoplenum;
        this.title = title;
        this.group_type = group_type;
        this.age_grade = age_grade;
    }
}
