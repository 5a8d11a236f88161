package com.pelvelin.base_lib.model.personal;

/**
 * A private tutor's teaching identity as joined under an appointment: name, photo, language,
 * service, score and lesson length.
 */
public class PrivateMasterInfoEntity {
    public String full_name;
    public String photo;
    public String teach_language;
    public String service_type;
    public float score;
    public int course_duration;

    public String getFull_name() {
        return full_name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTeach_language() {
        return teach_language;
    }

    public String getService_type() {
        return service_type;
    }

    public float getScore() {
        return score;
    }

    public int getCourse_duration() {
        return course_duration;
    }
}
