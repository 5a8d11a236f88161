package com.pelvelin.base_lib.model.personal;

/**
 * One section of a class summary as shown: its heading and the points joined.
 */
public class SummaryDetailItemWrapEntity {
    public String title;
    public String content;

    public SummaryDetailItemWrapEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
