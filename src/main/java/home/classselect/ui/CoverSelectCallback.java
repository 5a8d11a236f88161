/*
 * Previews a picked picture on the arrangement screen and uploads it. The cover path changes only
 * when the upload succeeds, and a failed upload puts the old cover back on the screen.
 */
package home.classselect.ui;

import app.base.util.FileUploader;
import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

import java.util.List;

/**
 * Shows the picked picture and uploads it; its address becomes the class cover.
 */
public class CoverSelectCallback extends StringOrListHandler implements FileUploader.OnUploadListener {

    public final LiveClassArrangeActivity activity;

    public CoverSelectCallback(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String path) {
        // The local file shows at once, before the upload has finished.
        ImageLoader.load(activity, path, activity.ivCover);
        new FileUploader().upload(path, null, this);
    }

    @Override
    public void onSuccess(String url) {
        // Only a successful upload sets the cover path that gets submitted.
        LiveClassArrangeActivity.setCoverPath(activity, url);
    }

    @Override
    public void onError(int code, String message) {
        // Undoes the preview by reloading whatever cover path was kept before.
        ImageLoader.load(activity, LiveClassArrangeActivity.getCoverPath(activity), activity.ivCover);
    }

    @Override
    public void consumeStrings(List<String> paths) {
        // Of several picked pictures only the first is used; a null or empty list does nothing.
        if (paths != null && !paths.isEmpty()) {
            consumeString(paths.get(0));
        }
    }
}
