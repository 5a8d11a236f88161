package com.pelvelin.base_lib.model;

/**
 * One lesson of an exclusive or recorded course syllabus: its title and video url.
 */
public class ExclusiveCourseSyllabusEntity {

    public String id;
    public String title;
    public String url;

    public ExclusiveCourseSyllabusEntity() {
    }

    public ExclusiveCourseSyllabusEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }
}
