/*
 * Holds one message group as plain public fields with getters, and setters for some of them;
 * nothing is checked or derived, so each accessor returns or stores its field as it is. The
 * owner's user info and the linked class sit one level down in the nested MapBean, so a reader
 * goes group, then getMap, then getUserinfo or getAppointmentInfo. Each of those links may be
 * null.
 */
package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/** A message group: the chat group of a live class, voice chat or video room. */
public class MessageGroupEntity {
    /**
     * Boxed, unlike the other numbers: it stays null when never set, and unboxing a null from
     * getId into an int throws NullPointerException.
     */
    public Integer id;
    public String group_id;
    public String group_name;
    public String type;
    public String group_type;
    public String faceUrl;
    public String label;
    public String language;
    public String language_level;
    public String age_grade;
    /**
     * The int counts and ids read 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    public int people_num;
    public String show_time;
    public int number_participants;
    public int online_num;
    public int owner_id;
    public int status;
    public String create_time;
    /**
     * May be null, and the owner and the class are reached only through it, so check it before
     * calling getUserinfo or getAppointmentInfo.
     */
    public MapBean map;

    /**
     * Returns the boxed id as it is, null included.
     */
    public Integer getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * The fields are public and can also be assigned directly; the setters only store the value,
     * with no check or copy.
     */
    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getType() {
        return type;
    }

    public String getGroup_type() {
        return group_type;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage_level() {
        return language_level;
    }

    public void setLanguage_level(String language_level) {
        this.language_level = language_level;
    }

    public String getAge_grade() {
        return age_grade;
    }

    public void setAge_grade(String age_grade) {
        this.age_grade = age_grade;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public int getNumber_participants() {
        return number_participants;
    }

    public int getOnline_num() {
        return online_num;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /** The group's owner and its class. */
    public static class MapBean {
        /**
         * Set apart from appointmentInfo; either may be null while the other is filled.
         */
        public UserInfoEntity userinfo;
        public MasterAppointmentEntity appointmentInfo;
        /**
         * No accessor is declared for this count, so it is reachable only as the public field; it
         * reads 0 when not set.
         */
        public int appointmentCount;

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserInfoEntity userinfo) {
            this.userinfo = userinfo;
        }

        public MasterAppointmentEntity getAppointmentInfo() {
            return appointmentInfo;
        }
    }
}
