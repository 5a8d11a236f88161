/*
 * Receives picked picture paths, as one string or as a list, and adds them to the uploadedPaths
 * list given at construction. It then appends that whole list to the activity's image adapter. If
 * the total would pass 6, it shows a toast and adds nothing.
 */
package home.classselect.ui;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

import app.photo.picker.StringOrListHandler;

import app.common.CommonUtils;

import java.util.List;

/**
 * [图片上传回调]
 */
public class ImageUploadCallback extends StringOrListHandler {

    public final LiveClassArrangeActivity activity;
    public final List uploadedPaths;

    public ImageUploadCallback(LiveClassArrangeActivity activity, List uploadedPaths) {
        this.activity = activity;
        this.uploadedPaths = uploadedPaths;
    }

    @Override
    public void consumeString(String result) {
        if (uploadedPaths != null) {
            uploadedPaths.add(result);
        }
        if (LiveClassArrangeActivity.getImageAdapter(activity) != null) {
            int totalSize = LiveClassArrangeActivity.getImageAdapter(activity).getData().size();
            // newSize counts the adapter's current images plus everything gathered in
            // uploadedPaths. For example, 4 shown and 3 gathered gives 7, which is over 6, so only
            // the toast appears.
            int newSize = totalSize + uploadedPaths.size();
            if (newSize > 6) { //最大张数
                CommonUtils.showToast(activity, R.string.Upload_up_to_6, activity);
            } else {
                LiveClassArrangeActivity.getImageAdapter(activity).addData(uploadedPaths);
            }
        }
    }

    @Override
    public void consumeStrings(List<String> result) {
        // Follows the same path as consumeString, but adds the whole batch before the limit check,
        // so the batch is accepted or refused as a unit.
        if (uploadedPaths != null) {
            uploadedPaths.addAll(result);
        }
        if (LiveClassArrangeActivity.getImageAdapter(activity) != null) {
            int totalSize = LiveClassArrangeActivity.getImageAdapter(activity).getData().size();
            int newSize = totalSize + uploadedPaths.size();
            if (newSize > 6) { //最大张数
                CommonUtils.showToast(activity, R.string.Upload_up_to_6, activity);
            } else {
                LiveClassArrangeActivity.getImageAdapter(activity).addData(uploadedPaths);
            }
        }
    }
}
