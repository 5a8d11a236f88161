/*
 * Collects the URLs of newly uploaded introduction pictures into a list it shares with its caller.
 * When the uploader reports the end, it sends one course update request, and CourseUpdateCallback
 * handles the reply.
 */
package app.live.setting.listener;

import java.util.List;

import app.base.util.FileUploader;
import app.base.util.StringUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The introduction pictures uploaded: the course is sent with its new settings, the pictures it
 * kept and the ones just uploaded.
 */
public class UploadCallback implements FileUploader.OnLoadListener {
    public final UpdateLiveCourseActivity activity;
    /**
     * The request's picture field is built from this list. Because URLs are appended to it, the
     * caller's own list grows with each upload.
     */
    public final List<String> imageUrls;
    public final float offset;
    /**
     * Integer.valueOf must parse this text. "3" is sent as the number 3, and non-numeric text
     * throws before any request is made.
     */
    public final String maxLianMai;

    public UploadCallback(UpdateLiveCourseActivity activity, List<String> imageUrls, float offset, String maxLianMai) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.offset = offset;
        this.maxLianMai = maxLianMai;
    }

    @Override
    public void onItemLoaded(int index, String url) {
        // The index is ignored. URLs go in the order the uploader reports them, after any already
        // in the list.
        imageUrls.add(url);
    }

    @Override
    public void onLoadFinished() {
        // Fields are read from the activity now, not when the upload began. The pictures are
        // joined with commas, so [a.jpg, b.jpg] is sent as "a.jpg,b.jpg".
        ApiClient.request(ApiClient.getService().updateMasterAppointment(ApiClient.jsonBody(
                "id", activity.masterAppointment.getId(), "group_id", activity.messageGroup.getId(),
                "language", activity.messageGroup.getLanguage(), "age_grade", activity.messageGroup.getAge_grade(),
                "title", activity.courseTitle, "cover", activity.cover, "language_level", activity.languageLevel,
                "classroom_type", activity.classroomType, "start_time", activity.startTime, "end_time", activity.endTime,
                "offset", offset, "connect_peoplenum", Integer.valueOf(maxLianMai), "is_special", activity.isSpecial,
                "introduction_content", activity.etIntroduction_content.getText().toString(),
                "introduction_cover", StringUtils.join(imageUrls, ","))), new CourseUpdateCallback(this, activity));
    }
}
