package com.pelvelin.base_lib.model.personal;

/**
 * One menu entry of the "mine" pages: an icon, which also tells the entries apart, and a title.
 */
public class ItemViewBean {
    public int iconResId;
    public String title;

    public ItemViewBean(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }
}
