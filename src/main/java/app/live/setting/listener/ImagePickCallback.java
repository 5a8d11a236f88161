/*
 * Adds picked image paths to the caller's list and appends that list to the activity's image
 * adapter. If the adapter's count plus the list would exceed six, a toast is shown and nothing is
 * appended.
 */
package app.live.setting.listener;

import java.util.List;

import app.common.CommonUtils;
import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * Pictures picked for the course's introduction: added to the list, six at most.
 */
public class ImagePickCallback extends StringOrListHandler {
    public final UpdateLiveCourseActivity activity;
    /**
     * The list of pending paths, passed in by the caller. add() checks and appends this whole list
     * each time.
     */
    public final List<String> picked;

    public ImagePickCallback(UpdateLiveCourseActivity activity, List<String> picked) {
        this.activity = activity;
        this.picked = picked;
    }

    @Override
    public void consumeString(String path) {
        picked.add(path);
        add();
    }

    @Override
    public void consumeStrings(List<String> paths) {
        picked.addAll(paths);
        add();
    }

    private void add() {
        // For example, 4 shown plus 3 picked is 7, over the limit, so the toast appears. 4 plus 2
        // is 6, which is allowed.
        if (activity.imageAdapter.getData().size() + picked.size() > 6) {
            CommonUtils.showToast(activity, R.string.Upload_up_to_6, activity);
        } else {
            activity.imageAdapter.addData(picked);
        }
    }
}
