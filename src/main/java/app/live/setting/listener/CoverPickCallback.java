/*
 * Handles a picked cover image. The local file is shown in ivCover at once and then uploaded. On
 * success the returned address becomes activity.cover. On failure the preview goes back to the
 * last stored cover.
 */
package app.live.setting.listener;

import java.util.List;

import app.base.util.FileUploader;
import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked cover: shown at once and uploaded; its address becomes the course's cover.
 */
public class CoverPickCallback extends StringOrListHandler implements FileUploader.OnUploadListener {
    public final UpdateLiveCourseActivity activity;

    public CoverPickCallback(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String path) {
        ImageLoader.loadImage(activity, path, activity.ivCover);
        // This same object is the upload listener, so its onSuccess or onError receives the
        // outcome.
        new FileUploader().upload(path, null, this);
    }

    @Override
    public void consumeStrings(List<String> paths) {
        // Only the first of several paths is used. A null or empty list does nothing.
        if (paths != null && !paths.isEmpty()) {
            consumeString(paths.get(0));
        }
    }

    @Override
    public void onSuccess(String url) {
        activity.cover = url;
    }

    @Override
    public void onError(int code, String message) {
        // The stored cover is left unchanged, so the picture on screen again matches what will be
        // saved.
        ImageLoader.loadImage(activity, activity.cover, activity.ivCover);
    }
}
