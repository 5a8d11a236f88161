package com.pelvelin.base_lib.model.personal;

/**
 * One cell of the "mine" manager centre: a figure (title) over its label (content).
 */
public class ItemTvBean {
    public String title;
    public String content;

    public ItemTvBean(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
