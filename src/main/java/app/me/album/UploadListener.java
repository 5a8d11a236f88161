/*
 * Listener for a multi-file upload. Each loaded item is appended to the activity's photos list in
 * the order the callbacks arrive, and the list is submitted once loading finishes.
 */
package app.me.album;

import app.base.util.FileUploader;

import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;

public class UploadListener implements FileUploader.OnLoadListener {

    public final AlbumnActivity activity;

    public UploadListener(AlbumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int total) {
    }

    @Override
    public void onLoadFinished() {
        AlbumnActivity.submitPhotos(activity);
    }

    @Override
    public void onItemLoaded(int idx, String item) {
        // Items are dropped when the photos list is null.
        if (AlbumnActivity.getPhotos(activity) != null) {
            AlbumnActivity.getPhotos(activity).add(item);
        }
    }
}
