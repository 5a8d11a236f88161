/*
 * Stores a single picked image path on the settle activity through setPickedPath. Only the
 * single-path callback is overridden, unlike the list setters, which also take a list.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import app.photo.picker.StringOrListHandler;

public class SettleMechanismTextSetter extends StringOrListHandler {
    public final SettleMechanismActivity activity;

    public SettleMechanismTextSetter(SettleMechanismActivity settleMechanismActivity) {
        this.activity = settleMechanismActivity;
    }

    @Override
    public void consumeString(String photoString) {
        SettleMechanismActivity.setPickedPath(this.activity, photoString);
    }
}
