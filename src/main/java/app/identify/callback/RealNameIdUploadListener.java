/*
 * First step of the real-name upload chain: after the front-side upload succeeds it stores the
 * returned URL in idFrontUrl and uploads the value in idBackUrl. It passes itself to
 * RealNameFrontUploadListener, so later steps reach the activity through handler.
 */
package app.identify.callback;

import app.base.util.FileUploader;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;

/**
 * @描述： 正面照片上传完成后上传反面照片
 */
public class RealNameIdUploadListener implements FileUploader.UploadListener {
  public final RealNameIdentifyActivity activity;

  public RealNameIdUploadListener(RealNameIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String url) {
    activity.idFrontUrl = url;

    FileUploader uploader = new FileUploader();
    StringBuilder name = new StringBuilder();
    String fileName = CommonUtils.appendSuffix(name, ".png");
    uploader.upload(activity.idBackUrl,fileName, new RealNameFrontUploadListener(this));
  }

  @Override
  public void onError(int statusCode, String responseString) {
    // On error the chain stops before the back-side upload starts.
    activity.closeLoading();
  }
}
