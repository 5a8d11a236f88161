/*
 * Puts a single picked photo path into the single-photo adapter of
 * MechanismModifyTeacherSettledInfoActivity, replacing whatever the adapter showed before.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.ArrayList;
import java.util.List;

import app.photo.picker.StringOrListHandler;

public class ModifyTeacherSettledInfoAddItemListener extends StringOrListHandler {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoAddItemListener(MechanismModifyTeacherSettledInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String photoPath) {
        // If there is no adapter yet, the path is dropped rather than kept for later.
        if (MechanismModifyTeacherSettledInfoActivity.getSinglePhotoAdapter(activity) != null) {
            // A fresh one-item list is built on each pick, so any earlier pick is discarded.
            List<String> pics = new ArrayList<>();
            pics.add(photoPath);
            MechanismModifyTeacherSettledInfoActivity.getSinglePhotoAdapter(activity).setData(pics);
        }
    }
}
