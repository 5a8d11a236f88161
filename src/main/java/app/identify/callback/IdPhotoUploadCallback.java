/*
 * Receives the result of a photo upload for IdIdentifyActivity. The returned URL is stored on the
 * activity and the identity submission starts right away. An upload error only hides the loading
 * indicator, so nothing is submitted.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import app.base.util.FileUploader;

public class IdPhotoUploadCallback implements FileUploader.OnUploadListener {
    public final IdIdentifyActivity activity;

    public IdPhotoUploadCallback(IdIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        // Stored first, so the URL is already on the activity when submitIdentity runs.
        IdIdentifyActivity.setCardOnHand(activity, url);
        IdIdentifyActivity.submitIdentity(activity);
    }

    @Override
    public void onError(int code, String code_message) {
        activity.closeLoading();
    }
}
