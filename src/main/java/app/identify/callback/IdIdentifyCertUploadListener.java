/*
 * Handles the result of the card-front image upload in the ID verification flow. On success it
 * stores the returned URL as the card front and then starts the on-hand card upload. On error it
 * only closes the activity's loading indicator.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;

import app.base.util.FileUploader;

public class IdIdentifyCertUploadListener implements FileUploader.UploadCallback {
  public final IdIdentifyActivity activity;

  public IdIdentifyCertUploadListener(IdIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String certUrl) {
    // The front URL is stored before startCardOnHandUpload runs, so it is already in place when
    // the next upload begins.
    IdIdentifyActivity.setCardFront(activity, certUrl);
    IdIdentifyActivity.startCardOnHandUpload(activity);
  }

  @Override public void onError(int errorCode, String errorMsg) {
    activity.closeLoading();
  }
}
