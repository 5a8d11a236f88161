/*
 * First step of the settle upload chain. When the main file upload succeeds, it starts uploading
 * the activity's language videos from index 0, handing fileUrl on inside a
 * SettleImageUploadCallback. An upload error only hides the loading indicator, so the chain stops
 * there.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.base.util.FileUploader;

import java.util.ArrayList;

public class SettleUploadCallback implements FileUploader.OnUploadListener {
    public final SettlePrivateAssistantTeacherActivity activity;

    public SettleUploadCallback(SettlePrivateAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String fileUrl) {
        // A new empty list, which SettleImageUploadCallback fills with video URLs.
        ArrayList arrayList = new ArrayList();
        new FileUploader();
        FileUploader.uploadVideos(0, SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity), new SettleImageUploadCallback(this, arrayList, fileUrl));
    }

    @Override
    public void onError(int code, String code_message) {
        activity.closeLoading();
    }
}
