/*
 * Callback for a single-file upload. On success it appends the path given at construction to the
 * activity's photos list and submits that list. On failure it only closes the loading indicator.
 */
package app.me.album;

import app.base.util.FileUploader;

import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;

public class UploadCallback implements FileUploader.OnUploadCallback {

    public final AlbumnActivity activity;
    public final String photoUrl;

    public UploadCallback(AlbumnActivity activity, String photoUrl) {
        this.activity = activity;
        this.photoUrl = photoUrl;
    }

    @Override
    public void onSuccess(String url) {
        // If the photos list is null, nothing is appended, but submitPhotos still runs.
        if (AlbumnActivity.getPhotos(activity) != null) {
            AlbumnActivity.getPhotos(activity).add(photoUrl);
        }
        AlbumnActivity.submitPhotos(activity);
    }

    @Override
    public void onError(int code, String msg) {
        activity.closeLoading();
    }
}
