/*
 * Holds the form fields for arranging a one-to-four class as a mutable bean. Every field is public
 * and also has a getter and a setter that read or write it unchanged. The ids, type codes,
 * language and level, title, age grade, group type and start and end times are strings, the date
 * is a java.util.Date and the offset is a boxed Float.
 */
package com.pelvelin.base_lib.model.request;

import java.util.Date;

/**
 * The form of a one-to-four class being arranged.
 */
public class OneOnFourEntity {

    public String user_id;
    /**
     * The accessors for tUser_id are named getTUser_id and setTUser_id.
     */
    public String tUser_id;
    public String mechanism_id;
    /**
     * getDate returns the stored Date object itself, so changing it through setTime also alters
     * this form.
     */
    public Date date;
    /**
     * offset is a boxed Float and stays null until setOffset is called or the field is assigned.
     */
    public Float offset;
    public String type;
    public String masterType;
    public String language;
    public String languageLevel;
    public String title;
    public String age_grade;
    public String group_type;
    /**
     * startTime and endTime are plain strings kept apart from date. Nothing here checks that they
     * agree with date or that the end follows the start.
     */
    public String startTime;
    public String endTime;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTUser_id() {
        return tUser_id;
    }

    public void setTUser_id(String tUser_id) {
        this.tUser_id = tUser_id;
    }

    public String getMechanism_id() {
        return mechanism_id;
    }

    public void setMechanism_id(String mechanism_id) {
        this.mechanism_id = mechanism_id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Float getOffset() {
        return offset;
    }

    public void setOffset(Float offset) {
        this.offset = offset;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMasterType() {
        return masterType;
    }

    public void setMasterType(String masterType) {
        this.masterType = masterType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageLevel() {
        return languageLevel;
    }

    public void setLanguageLevel(String languageLevel) {
        this.languageLevel = languageLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAge_grade() {
        return age_grade;
    }

    public void setAge_grade(String age_grade) {
        this.age_grade = age_grade;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
