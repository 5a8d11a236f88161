package com.pelvelin.base_lib.model.base;

/**
 * A recorded video: its id, title, cover and url.
 */
public class Video {

    public int id;
    public String title;
    public String imageUrl;
    public String videoUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
