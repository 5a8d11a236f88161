/*
 * Second step of the settle upload chain. It collects the URL of each uploaded language video.
 * When the videos are done, it starts uploading the activity's picture list with a
 * ServiceImageUploadCallback. It keeps the file URL from the first step, so the final step can
 * submit it.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.base.util.FileUploader;

import java.util.ArrayList;
import java.util.List;

public class SettleImageUploadCallback implements FileUploader.OnLoadListener {
    public final SettleUploadCallback uploadCallback;
    public final List uploadedVideoUrls;
    public final String fileUrl;

    public SettleImageUploadCallback(SettleUploadCallback callback, List list, String fileUrl) {
        this.uploadCallback = callback;
        this.uploadedVideoUrls = list;
        this.fileUrl = fileUrl;
    }

    @Override
    public void onLoadFinished() {
        ArrayList arrayList = new ArrayList();
        new FileUploader();
        // The picture upload starts at index 0 of getPicUrls with a new empty list, which
        // ServiceImageUploadCallback fills.
        FileUploader.uploadImages(0, SettlePrivateAssistantTeacherActivity.getPicUrls(this.uploadCallback.activity), new ServiceImageUploadCallback(this, arrayList));
    }

    @Override
    public void onItemLoaded(int code, String content) {
        // Each video result is appended in the order it arrives. This list becomes the videoUrls
        // string in the final join. When the list is null, results are dropped.
        List list = this.uploadedVideoUrls;
        if (list != null) {
            list.add(content);
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
