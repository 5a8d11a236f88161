/*
 * Holds a teacher's profile as the backend sends it, with one getter per field. It covers identity
 * and contact data, languages and the teaching-language video url, location, pricing and class
 * settings, and review status. master_age is the only boxed Integer, so it can be null, while the
 * int fields default to 0.
 */
package com.pelvelin.base_lib.model;

/**
 * A teacher's settled profile: identity, teaching languages, pricing and review state.
 */
public class MasterinfoBean {

    public int user_id;
    public String type;
    public String mechanism_id;
    public String full_name;
    public String photo;
    public int sex;
    public Integer master_age;
    public String mobile;
    public String nhom_address;
    public String nationality;
    public String language;
    public String teach_language;
    public String teach_language_url;
    public String introduction;
    public String relevant_information;
    public String login_name;
    public String login_pass;
    /**
     * Longitude and latitude are strings, so callers must parse them before using them as
     * coordinates.
     */
    public String longitude;
    public String latitude;
    public String service_type;
    public String refuse_contect;
    /**
     * charging_standard is a double, unlike the string prices in MasterSetPriceEntity.
     */
    public double charging_standard;
    public int course_duration;
    public int max_student_count;
    public int status;
    /**
     * This boolean defaults to false when it is not set.
     */
    public boolean is_self_modification;

    public int getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getMechanism_id() {
        return mechanism_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSex() {
        return sex;
    }

    public Integer getMaster_age() {
        return master_age;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNhom_address() {
        return nhom_address;
    }

    public String getNationality() {
        return nationality;
    }

    public String getLanguage() {
        return language;
    }

    public String getTeach_language() {
        return teach_language;
    }

    public String getTeach_language_url() {
        return teach_language_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getRelevant_information() {
        return relevant_information;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getLogin_pass() {
        return login_pass;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getService_type() {
        return service_type;
    }

    public String getRefuse_contect() {
        return refuse_contect;
    }

    public double getCharging_standard() {
        return charging_standard;
    }

    public int getCourse_duration() {
        return course_duration;
    }

    public int getMax_student_count() {
        return max_student_count;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIs_self_modification() {
        return is_self_modification;
    }
}
