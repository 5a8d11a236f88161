/*
 * Routes the picker's result to upload. A single chosen path goes to uploadImage and several go to
 * uploadImages, both on the activity held by the click listener that opened the picker.
 */
package app.me.album;

import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;

import java.util.List;

public class AlbumUploadCallback extends StringOrListHandler {

    public final AlbumPickClickListener outer;

    public AlbumUploadCallback(AlbumPickClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void consumeString(String url) {
        AlbumnActivity.uploadImage(outer.activity, url);
    }

    @Override
    public void consumeStrings(List<String> urls) {
        AlbumnActivity.uploadImages(outer.activity, urls);
    }
}
