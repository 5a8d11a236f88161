/*
 * Stores the images picked on the settle screen as the activity's picked images. A single path is
 * wrapped in a one-element list, so either picker callback hands the activity a list.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import java.util.ArrayList;
import java.util.List;

import app.photo.picker.StringOrListHandler;

public class SettleMechanismListSetter extends StringOrListHandler {
    public final SettleMechanismActivity activity;

    public SettleMechanismListSetter(SettleMechanismActivity settleMechanismActivity) {
        this.activity = settleMechanismActivity;
    }

    @Override
    public void consumeString(String photoString) {
        // For example, "p.jpg" becomes ["p.jpg"].
        List photos = new ArrayList<>();
        photos.add(photoString);
        SettleMechanismActivity.setPickedImages(this.activity, photos);
    }

    @Override
    public void consumeStrings(List<String> photos) {
        SettleMechanismActivity.setPickedImages(this.activity, photos);
    }
}
