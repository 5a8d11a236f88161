/*
 * Takes the image string from the photo picker for the card front, stores it on the activity and
 * shows it in the front-photo image view.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;

import app.photo.picker.StringOrListHandler;
import app.base.util.image.ImageLoader;

public class IdIdentifyStudentCardCallback extends StringOrListHandler {
  public final IdIdentifyActivity activity;

  public IdIdentifyStudentCardCallback(IdIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override public void consumeString(String img) {
    // The image is loaded from the value read back through getCardFront, so the preview matches
    // what was just stored.
    IdIdentifyActivity.setCardFront(activity, img);
    ImageLoader.loadImage(activity, IdIdentifyActivity.getCardFront(activity), activity.ivStudentCardFroPhoto);
  }
}
