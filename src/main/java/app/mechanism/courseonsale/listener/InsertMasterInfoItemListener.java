/*
 * Receives photo paths from the photo picker, one at a time or as a list, and appends them to the
 * activity's material path list. It then refreshes the material adapter with that whole list.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.List;

import app.photo.picker.StringOrListHandler;

public class InsertMasterInfoItemListener extends StringOrListHandler {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoItemListener(InsertMasterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String photoPath) {
        // If the activity has no path list yet, the path is dropped. If the list exists but the
        // adapter does not, the path is stored but not shown until the adapter is given data
        // later.
        if (InsertMasterInfoActivity.getMaterialPaths(activity) != null) {
            InsertMasterInfoActivity.getMaterialPaths(activity).add(photoPath);
            if (InsertMasterInfoActivity.getMaterialAdapter(activity) != null) {
                InsertMasterInfoActivity.getMaterialAdapter(activity).setData(InsertMasterInfoActivity.getMaterialPaths(activity));
            }
        }
    }

    @Override
    public void consumeStrings(List<String> photoPaths) {
        if (InsertMasterInfoActivity.getMaterialPaths(activity) != null) {
            // Paths are appended, not replaced, so successive picks accumulate in the list.
            InsertMasterInfoActivity.getMaterialPaths(activity).addAll(photoPaths);
            if (InsertMasterInfoActivity.getMaterialAdapter(activity) != null) {
                // The adapter receives the full accumulated list, not only the newly picked paths.
                InsertMasterInfoActivity.getMaterialAdapter(activity).setData(InsertMasterInfoActivity.getMaterialPaths(activity));
            }
        }
    }
}
