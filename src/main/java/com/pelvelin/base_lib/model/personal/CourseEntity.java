package com.pelvelin.base_lib.model.personal;

/**
 * One title/content row of a course's basic information.
 */
public class CourseEntity {
    public String title;
    public String content;

    public CourseEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
