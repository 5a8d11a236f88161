package app.live.listener;

import app.base.util.FileUploader;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

/**
 * A new sale course: once its cover is uploaded (or none was picked), the course is saved with
 * the form's values; type 3 keeps it as a draft, 2 publishes it.
 */
public class CoursePublishCallback implements FileUploader.OnUploadListener {
    public final SaleCourseSubmitListener submit;

    public CoursePublishCallback(AddSaleCourseActivity activity, int type, StringBuffer titles) {
        this.submit = new SaleCourseSubmitListener(activity, type, titles);
    }

    @Override
    public void onSuccess(String url) {
        AddSaleCourseActivity.setCourseId(submit.activity, null);
        submit.onSuccess(url);
    }

    @Override
    public void onError(int code, String message) {
        // No cover picked: the course is saved without one.
        if (submit.activity.coverImages == null || submit.activity.coverImages.isEmpty()) {
            onSuccess("");
            return;
        }
        submit.onError(code, message);
    }
}
