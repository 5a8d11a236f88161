/*
 * Second step of the real-name upload chain: on success of the back-side upload it records the
 * returned URL and starts the handheld-photo upload, whose result goes to
 * RealNameHandUploadListener.
 */
package app.identify.callback;

import app.base.util.FileUploader;

import app.common.CommonUtils;

/**
 * @描述： 反面照片上传完成后上传手持照片
 */
public class RealNameFrontUploadListener implements FileUploader.UploadListener {
    public final RealNameIdUploadListener handler;

    public RealNameFrontUploadListener(RealNameIdUploadListener handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String backUrl) {
        // Replaces the value that the back-side upload just read with the server's URL, so the
        // later submission sends the URL.
        handler.activity.idBackUrl = backUrl;

        FileUploader uploader = new FileUploader();
        StringBuilder name = new StringBuilder();
        String fileName = CommonUtils.appendSuffix(name, ".png");
        uploader.upload(handler.activity.idHandheldUrl, fileName, new RealNameHandUploadListener(this));
    }

    @Override
    public void onError(int statusCode, String responseString) {
        // An error ends the chain here; the handheld upload and the submission are not started,
        // and only the loading indicator is closed.
        handler.activity.closeLoading();
    }
}
