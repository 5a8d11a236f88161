/*
 * Takes the image string from the photo picker for the hand-held card photo, stores it on the
 * activity and shows it in the matching image view.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;

import app.photo.picker.StringOrListHandler;
import app.base.util.image.ImageLoader;

public class IdIdentifyHandleCardCallback extends StringOrListHandler {
  public final IdIdentifyActivity activity;

  public IdIdentifyHandleCardCallback(IdIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override public void consumeString(String img) {
    // The preview is loaded from the stored value read back through getCardOnHand, so it always
    // shows what the activity now holds.
    IdIdentifyActivity.setCardOnHand(activity, img);
    ImageLoader.loadImage(activity, IdIdentifyActivity.getCardOnHand(activity), activity.ivHandleStudentCardPhoto);
  }
}
