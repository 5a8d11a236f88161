/*
 * Passes the list of picked photo paths to the activity's photo list adapter, replacing its data.
 * If no adapter exists yet, the list is ignored.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.List;

import app.photo.picker.StringOrListHandler;

public class ModifyTeacherSettledInfoListUpdater extends StringOrListHandler {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoListUpdater(MechanismModifyTeacherSettledInfoActivity target) {
        this.activity = target;
    }

    @Override
    public void consumeStrings(List<String> photoPaths) {
        if (MechanismModifyTeacherSettledInfoActivity.getPhotoListAdapter(activity) != null) {
            // The picker's list object is passed as it is, with no merging with earlier picks.
            MechanismModifyTeacherSettledInfoActivity.getPhotoListAdapter(activity).setData(photoPaths);
        }
    }
}
