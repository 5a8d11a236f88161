/*
 * Gathers the URLs of uploaded introduction images and, when FileUploader reports the upload
 * finished, reads the edit form of UpdateMechanismCourseOnSaleActivity into a JSON body sent to
 * updateMasterAppointment. onItemLoaded appends each URL to imageList, so the joined
 * introduction_cover is only complete if onLoadFinished comes after every item callback. The reply
 * goes to CourseOnSaleSubmitCallback, which reaches the activity back through this task's owner
 * field.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ApiClient;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.common.CommonUtils;

public class CourseOnSaleSubmitTask implements FileUploader.OnLoadListener {
    /**
     * The callback that created this task; its activity field supplies every form value and the
     * course, master, mechanism, language and type ids.
     */
    public final UpdateOnSaleListCallback owner;
    /**
     * Filled by onItemLoaded in the order items are reported; its contents become the comma-joined
     * introduction_cover.
     */
    public final List imageList;
    /**
     * The cover URL, sent unchanged as the cover field.
     */
    public final String cover;

    public CourseOnSaleSubmitTask(UpdateOnSaleListCallback updateOnSaleListCallback, List imageList, String cover) {
        this.owner = updateOnSaleListCallback;
        this.imageList = imageList;
        this.cover = cover;
    }

    @Override
    public void onLoadFinished() {
        // For example, uploaded URLs a and b give "a,b".
        String introduction_cover = StringUtils.join(imageList, ",");
        String courseId = UpdateMechanismCourseOnSaleActivity.getCourseId(owner.activity);
        String amout = owner.activity.etOrig_price.getText().toString();

        String discount_amout = owner.activity.etCourse_price.getText().toString();

        String content = owner.activity.etTextIntroduction.getText().toString();
        String master_id = UpdateMechanismCourseOnSaleActivity.getMasterId(owner.activity);
        String mechanism_id = UpdateMechanismCourseOnSaleActivity.getMechanismId(owner.activity);
        // status is sent as the fixed value 4 on every update from this task.
        Integer status = 4;
        String language = UpdateMechanismCourseOnSaleActivity.getLanguageCode(owner.activity);
        String teach_program = owner.activity.etSchool_syllabus.getText().toString();
        String title = owner.activity.etTitle.getText().toString();
        String type = UpdateMechanismCourseOnSaleActivity.getCourseType(owner.activity);

        // 请求回调
        CourseOnSaleSubmitCallback callback = new CourseOnSaleSubmitCallback(this, null);

        // putOpt skips null values, so master_id (when no lecturer was picked) and any other null
        // field are left out of the body rather than sent as null.
        JSONObject jsonrequest = new JSONObject();
        try {
            jsonrequest.putOpt("id", courseId);
            jsonrequest.putOpt("amout", amout);
            jsonrequest.putOpt("cover", cover);
            jsonrequest.putOpt("discount_amout", discount_amout);
            jsonrequest.putOpt("introduction_content", content);
            jsonrequest.putOpt("introduction_cover", introduction_cover);
            jsonrequest.putOpt("master_id", master_id);
            jsonrequest.putOpt("mechanism_id", mechanism_id);
            jsonrequest.putOpt("status", status);
            jsonrequest.putOpt("language", language);
            jsonrequest.putOpt("teach_program", teach_program);
            jsonrequest.putOpt("title", title);
            jsonrequest.putOpt("type", type);
            jsonrequest.putOpt("platform", "android");
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        // A putOpt failure is only printed, so the body then holds the fields added before it and
        // that object is still sent.
        RequestBody requestBody = RequestBody.create(
                CommonUtils.toMediaType(jsonrequest, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                jsonrequest.toString());
        // The response reaches callback, whose onSuccess closes loading, finishes the activity and
        // posts the event.
        JsonUtils.subscribe(ApiClient.getInstance().updateMasterAppointment(requestBody), callback);
    }

    @Override
    public void onLoadError(int index) {

    }

    @Override
    public void onItemLoaded(int index, String url) {
        // The index is not used, so imageList follows the order in which the uploader reports
        // items, not their index.
        imageList.add(url);
    }
}
