/*
 * Finishes an appointment submission once the introduction pictures have uploaded. onItemLoaded
 * collects each returned URL into the shared list, and onLoadFinished joins them into one string.
 * It then builds an InsertMasterAppointmentParam from the activity's current selections plus the
 * times, offset and connection count captured at construction. The param is serialised to JSON and
 * wrapped in square brackets, so submitAppointment receives a one-element array, and the reply
 * goes to an AppointmentResultCallback built with this object.
 */
package home.classselect.ui;

import android.widget.EditText;

import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.classroom.ui.AgeGradeDictionary;

import app.net.ApiClient;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.InsertMasterAppointmentParam;

import java.util.List;

/**
 * 预约提交回调
 */
public class AppointmentSubmitCallback implements FileUploader.OnLoadListener {

    public final LiveClassArrangeActivity activity;
    public final List pictureUrls;
    public final String connectNum;
    public final String endTime;
    public final Float offset;
    public final String startTime;

    /** pictureUrls gathers the URLs of the uploaded introduction pictures. */
    public AppointmentSubmitCallback(LiveClassArrangeActivity activity, List pictureUrls, String connectNum, String endTime, Float offset, String startTime) {
        this.activity = activity;
        this.pictureUrls = pictureUrls;
        this.connectNum = connectNum;
        this.endTime = endTime;
        this.offset = offset;
        this.startTime = startTime;
    }

    @Override
    public void onLoadFinished() {
        // The picture URLs are joined with commas and no trailing comma, e.g. "a.png,b.png". A null
        // list gives "". Every item must be a String.
        StringBuffer pictures = new StringBuffer();
        if (pictureUrls != null) {
            for (int i = 0; i < pictureUrls.size(); i++) {
                pictures.append((String) pictureUrls.get(i));
                if (i != pictureUrls.size() - 1) pictures.append(",");
            }
        }
        String introductionCover = pictures.toString();

        // languages is indexed by the activity's language level below. That level must lie between
        // 0 and languages.length - 1, or the lookup throws ArrayIndexOutOfBoundsException.
        String[] languages = AgeGradeDictionary.getInstance().languages;
        EditText etIntroduction_content;
        InsertMasterAppointmentParam param;
        // The topic path is passed twice, first and again beside the fixed type "open_class". The
        // introduction text falls back to "" when etIntroduction_content is not bound.
        param = new InsertMasterAppointmentParam(LiveClassArrangeActivity.getTopicPath(activity), LiveClassArrangeActivity.getCoverPath(activity), null,
                LiveClassArrangeActivity.getMyClass(activity).getId().intValue(),
                LiveClassArrangeActivity.getCourseType(activity), LiveClassArrangeActivity.getMyClass(activity).getLanguage(),
                languages[LiveClassArrangeActivity.getLanguageLevel(activity)],
                LiveClassArrangeActivity.getTeacherUserId(activity), null,
                1, null,
                LiveClassArrangeActivity.getTopicPath(activity), "open_class", LiveClassArrangeActivity.getMyClass(activity).getAge_grade(),
                (etIntroduction_content = activity.etIntroduction_content) == null ? "" : etIntroduction_content.getText().toString(),
                null, LiveClassArrangeActivity.getMechanismId(activity));
        // The values captured when this callback was created go onto the param here, together with
        // the comma-joined picture URLs.
        param.start_time = startTime;
        param.end_time = endTime;
        param.offset = offset;
        param.connect_peoplenum = connectNum;
        param.introduction_cover = introductionCover;

        // The user token comes from the activity's login result. isSpecial is boxed from the
        // activity's flag as it stands at the moment of submission.
        ApiClient.submitAppointment(
                LiveClassArrangeActivity.getLoginResult(activity).getUserToken(),
                "[" + JsonUtils.toJson(param) + "]",
                LiveClassArrangeActivity.getTeacherUserId(activity),
                null,
                "android",
                null,
                LiveClassArrangeActivity.getMechanismId(activity),
                Boolean.valueOf(activity.isSpecial),
                null,
                new AppointmentResultCallback(this, null)
        );
    }

    /**
     * A picture that failed to upload is left out.
     */
    @Override
    public void onLoadError(int position) {
    }

    @Override
    public void onItemLoaded(int index, String url) {
        // The list is the one passed to the constructor, not a copy, so these additions show up in
        // onLoadFinished().
        if (pictureUrls != null) pictureUrls.add(url);
    }
}
