/*
 * Runs once the course file upload finishes: it gathers the add-course form and submits it along
 * with the uploaded path, and on upload error it only hides the loading indicator.
 */
package app.live.listener;

import app.base.util.FileUploader;
import app.net.ApiClient;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

/**
 * 上传完成后提交在售课程
 */
public class SaleCourseSubmitListener implements FileUploader.UploadCallback {
    public final AddSaleCourseActivity activity;
    /**
     * Sent as an Integer next to the activity's own course id, which is read separately through
     * getCourseId.
     */
    public final int courseId;
    public final StringBuffer labels;

    public SaleCourseSubmitListener(AddSaleCourseActivity activity, int courseId, StringBuffer labels) {
        this.activity = activity;
        this.courseId = courseId;
        this.labels = labels;
    }

    @Override
    public void onSuccess(String filePath) {
        // A mechanism id other than null or "0" clears the user id before saving; for example "12"
        // sends user id null, while "0" keeps it.
        if (AddSaleCourseActivity.getMechanismId(activity) != null && !"0".equals(AddSaleCourseActivity.getMechanismId(activity))) {
            AddSaleCourseActivity.setUserId(activity, null);
        }
        // The one-pair-of-four switch maps to "4" when checked and "1" otherwise; the course type
        // is fixed to "exclusive_courses", and the reply goes to AddSaleCourseCallback.
        ApiClient.saveCourse(AddSaleCourseActivity.getCourseId(activity), AddSaleCourseActivity.getUserId(activity), activity.etTheme.getText().toString(), activity.etLabel.getText().toString(), activity.etCourseNumber.getText().toString(), activity.etOriginalPrice.getText().toString(), null, activity.etDiscountPrice.getText().toString(), activity.etCourseIntroduction.getText().toString(), Integer.valueOf(courseId), labels.toString(), null, "exclusive_courses", activity.switchOnePairOfFour.isChecked() ? "4" : "1", AddSaleCourseActivity.getMechanismId(activity), filePath, new AddSaleCourseCallback(this, null));
    }

    @Override
    public void onError(int code, String errorMsg) {
        activity.closeLoading();
    }
}
