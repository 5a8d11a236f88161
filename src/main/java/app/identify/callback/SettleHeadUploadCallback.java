/*
 * Takes the uploaded head photo URL from the picker, stores it as the photo URL on the activity
 * and loads it into the head image view.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

import app.photo.picker.StringOrListHandler;
import app.base.util.image.ImageLoader;

public class SettleHeadUploadCallback extends StringOrListHandler {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleHeadUploadCallback(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void consumeString(String url) {
    SettlePrivateAssistantTeacherActivity.setPhotoUrl(activity, url);
    ImageLoader.loadImage(activity, url, activity.ivHead);
  }
}
