/*
 * Takes the single path returned by the photo picker and hands it to the activity as the head
 * image. Only the single-path case is overridden here.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import app.photo.picker.StringOrListHandler;

public class InsertMasterInfoTextListener extends StringOrListHandler {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoTextListener(InsertMasterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String photoPath) {
        InsertMasterInfoActivity.setHeadImage(activity, photoPath);
    }
}
