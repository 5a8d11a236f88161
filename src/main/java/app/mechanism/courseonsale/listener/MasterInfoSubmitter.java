/*
 * Last step of the master profile chain. TeachLanguageLoader uploads the teach language files,
 * MasterPhotoUploader then uploads the relevant information images with this object as listener,
 * and here each image URL is collected. When that batch ends, the form fields of the activity,
 * both URL lists and the language selection are put into one JSON object. The object is posted to
 * the insertMasterMechanismInfo service, and SettleMechanismSubmitCallback receives the reply.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

public class MasterInfoSubmitter implements FileUploader.OnLoadListener {
    /**
     * Gives access to the teach language URLs and language selection from the step before, and
     * through its teachLanguageLoader to the activity whose form is read.
     */
    public final MasterPhotoUploader parentLoader;
    /**
     * URLs of the relevant information images, in the order onItemLoaded reports them.
     */
    public final List photoUrls;

    public MasterInfoSubmitter(MasterPhotoUploader uploader, List urls) {
        this.parentLoader = uploader;
        this.photoUrls = urls;
    }

    // All images are uploaded: collect the form and send the master's profile
    @Override
    public void onLoadFinished() {
        // Joins the URLs with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and a
        // null or empty list gives "".
        StringBuilder result = new StringBuilder();
        if (this.photoUrls != null) {
            for (int i = 0; i < this.photoUrls.size(); i++) {
                result.append((String) this.photoUrls.get(i));
                if (i != this.photoUrls.size() - 1) {
                    result.append(",");
                }
            }
        }
        // The teach language URLs collected by MasterPhotoUploader, joined with commas in the same
        // way.
        String teach_language_url = StringUtils.join(this.parentLoader.photoUrls, ",");
        // Integer.valueOf throws NumberFormatException on empty or non-numeric text. That
        // exception is not caught here, so no request is sent; the same holds for the duration,
        // age and maximum student count fields.
        Integer charging_standard = Integer.valueOf(this.parentLoader.teachLanguageLoader.activity.etCharges.getText().toString());
        Integer course_duration = Integer.valueOf(this.parentLoader.teachLanguageLoader.activity.etServiceDuration.getText().toString());
        String full_name = this.parentLoader.teachLanguageLoader.activity.etNickName.getText().toString();
        // Grade is always sent as 1, not read from the form.
        Integer grade = 1;
        String introduction = this.parentLoader.teachLanguageLoader.activity.etTxtIntroduction.getText().toString();
        Boolean is_self_modification = InsertMasterInfoActivity.isSelfModification(this.parentLoader.teachLanguageLoader.activity);
        double latitude = InsertMasterInfoActivity.getLatitude(this.parentLoader.teachLanguageLoader.activity);
        double longitude = InsertMasterInfoActivity.getLongitude(this.parentLoader.teachLanguageLoader.activity);
        Integer master_age = Integer.valueOf(this.parentLoader.teachLanguageLoader.activity.etAge.getText().toString());
        Integer max_student_count = Integer.valueOf(this.parentLoader.teachLanguageLoader.activity.etStudentMaxNum.getText().toString());
        String mechanism_id = InsertMasterInfoActivity.getMechanismId(this.parentLoader.teachLanguageLoader.activity);
        String mobile = this.parentLoader.teachLanguageLoader.activity.etMobile.getText().toString();
        String nhom_address = this.parentLoader.teachLanguageLoader.activity.tvNhomAddress.getText().toString();
        // The photo field carries the selection string that TeachLanguageLoader received in
        // onSuccess.
        String photo = this.parentLoader.languageSelection;
        String service_type = InsertMasterInfoActivity.getServiceType(this.parentLoader.teachLanguageLoader.activity);
        Integer sex = InsertMasterInfoActivity.getSex(this.parentLoader.teachLanguageLoader.activity);
        String stringList = InsertMasterInfoActivity.getStringList(this.parentLoader.teachLanguageLoader.activity);
        String teach_language = InsertMasterInfoActivity.getTeachLanguage(this.parentLoader.teachLanguageLoader.activity);
        String login_name = this.parentLoader.teachLanguageLoader.activity.etAccount.getText().toString();
        String login_pass = this.parentLoader.teachLanguageLoader.activity.etLoginPassword.getText().toString();
        String relevant_information = result.toString();
        String serve_range = this.parentLoader.teachLanguageLoader.activity.etServiceArea.getText().toString();
        SettleMechanismSubmitCallback callback = new SettleMechanismSubmitCallback(this, null);
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt adds a pair only when the value is not null, so a null field such as the
            // mechanism id is left out of the JSON instead of being sent as null.
            jsonObject.putOpt("charging_standard", charging_standard);
            jsonObject.putOpt("course_duration", course_duration);
            jsonObject.putOpt("full_name", full_name);
            jsonObject.putOpt("grade", grade);
            jsonObject.putOpt("introduction", introduction);
            jsonObject.putOpt("is_self_modification", is_self_modification);
            jsonObject.putOpt("latitude", Double.valueOf(latitude));
            jsonObject.putOpt("longitude", Double.valueOf(longitude));
            jsonObject.putOpt("master_age", master_age);
            jsonObject.putOpt("max_student_count", max_student_count);
            jsonObject.putOpt("mechanism_id", mechanism_id);
            jsonObject.putOpt("mobile", mobile);
            jsonObject.putOpt("nhom_address", nhom_address);
            jsonObject.putOpt("photo", photo);
            jsonObject.putOpt("service_type", service_type);
            jsonObject.putOpt("sex", sex);
            jsonObject.putOpt("stringList", stringList);
            jsonObject.putOpt("teach_language", teach_language);
            jsonObject.putOpt("teach_language_url", teach_language_url);
            jsonObject.putOpt("login_name", login_name);
            jsonObject.putOpt("login_pass", login_pass);
            jsonObject.putOpt("relevant_information", relevant_information);
            jsonObject.putOpt("serve_range", serve_range);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the partly filled object is still sent
            // below.
            e.printStackTrace();
        }
        // The body is the JSON text. Its media type comes from CommonUtils.appendAndParse, given
        // the object, a prefixed builder and the JSON content type string.
        RequestBody body = RequestBody.create(CommonUtils.appendAndParse(jsonObject, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                jsonObject.toString());
        // The request starts here; SettleMechanismSubmitCallback receives the reply.
        JsonUtils.subscribe(ApiClient.getService().insertMasterMechanismInfo(body), callback);
    }

    @Override
    public void onLoadError(int index) {
    }

    @Override
    public void onItemLoaded(int index, String ossUrl) {
        if (this.photoUrls != null) {
            this.photoUrls.add(ossUrl);
        }
    }
}
