/*
 * Runs when the course update request succeeds. It copies the editor's current fields into the
 * activity's MasterAppointmentEntity, along with the offset, microphone limit and introduction
 * image addresses held by the UploadCallback it was built with. It then returns the course as JSON
 * with RESULT_OK and closes the screen.
 */
package app.live.setting.listener;

import android.app.Activity;
import android.content.Intent;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/**
 * The course saved: the screen hands the course as it now stands back to its opener and closes.
 */
public class CourseUpdateCallback extends HttpCallback<InsertInfoResultModel> {
    /**
     * Supplies offset, maxLianMai and imageUrls, which are read only in onSuccess.
     */
    public final UploadCallback upload;
    public final UpdateLiveCourseActivity activity;

    public CourseUpdateCallback(UploadCallback upload, UpdateLiveCourseActivity activity) {
        super(activity);
        this.upload = upload;
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        // The loading indicator is closed first, before anything else is done.
        activity.closeLoading();
        // The entity is edited in place, so any other holder of this same object sees the new
        // values too.
        MasterAppointmentEntity course = activity.masterAppointment;
        course.title = activity.courseTitle;
        course.cover = activity.cover;
        course.language_level = activity.languageLevel;
        course.classroom_type = activity.classroomType;
        course.start_time = activity.startTime;
        course.end_time = activity.endTime;
        course.offset = upload.offset;
        course.connect_peoplenum = Integer.valueOf(upload.maxLianMai);
        course.is_special = activity.isSpecial;
        // The introduction text is read from the input field at this moment, not from a saved
        // copy.
        course.introduction_content = activity.etIntroduction_content.getText().toString();
        // The uploaded image addresses are stored as one string joined by commas.
        course.introduction_cover = StringUtils.join(upload.imageUrls, ",");
        CommonUtils.showToast(activity, R.string.modify_successfully, activity);
        Intent data = new Intent();
        // The opener gets the course together with the activity's messageGroup, as JSON under the
        // key "course_data".
        data.putExtra("course_data", JsonUtils.toJson(new ClassEntityAttrs(course, activity.messageGroup)));
        // setResult must come before finish() for the opener to receive the data.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
