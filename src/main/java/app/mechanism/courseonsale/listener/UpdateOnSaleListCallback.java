/*
 * Continues the save flow of the course-on-sale edit screen once the cover image upload finishes.
 * On success it uploads the intro pictures and then runs CourseOnSaleSubmitTask with the cover
 * result; on error it only closes the loading indicator.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;

import java.util.ArrayList;

import app.base.util.FileUploader;

/**
 * @describe 基本信息上传中回调：
 */
public class UpdateOnSaleListCallback implements FileUploader.OnUploadListener {

    public final UpdateMechanismCourseOnSaleActivity activity;

    public UpdateOnSaleListCallback(UpdateMechanismCourseOnSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String coverImage) {

        // The list starts empty and is handed, with the cover result, to CourseOnSaleSubmitTask
        // for the intro picture uploads.
        ArrayList<String> multiImage = new ArrayList<>();
        // The intro picture uploads begin at index 0 of the activity's picture list.
        FileUploader.upload(0,
                activity.getPictureIntroList(),
                new CourseOnSaleSubmitTask(
                        this,
                        multiImage,
                        coverImage));
    }

    @Override
    public void onError(int code, String message) {
        // No submit happens after a failed cover upload; the code and message are not shown to the
        // user here.
        activity.closeLoading();
    }
}
