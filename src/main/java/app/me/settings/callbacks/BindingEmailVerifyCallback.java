/*
 * Runs once the entered code has been accepted for BindingEmailActivity, then issues the second
 * request. It gathers the login token, user id, trimmed email and code, and posts them as JSON to
 * updateUserProfile. BindingEmailSubmitCallback then takes over for the result.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.BindingEmailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import app.base.util.JsonUtils;
import okhttp3.RequestBody;
import app.net.ApiClient;

public class BindingEmailVerifyCallback extends HttpCallback<InsertInfoResultModel> {

    public final BindingEmailActivity activity;

    public BindingEmailVerifyCallback(BindingEmailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel data) {
        // Both lines need the activity to hold a login result that has a user entity; otherwise
        // they throw before any request is built.
        String userToken = BindingEmailActivity.getLoginResult(activity).getUserToken();
        Integer user_id = BindingEmailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
        String email = activity.etEmail.getText().toString().trim();
        String code = activity.etCode.getText().toString().trim();

        // The submit callback keeps this object as its owner so it can reach activity.etEmail and
        // finish the activity.
        HttpCallback<InsertInfoResultModel> callback =
                new BindingEmailSubmitCallback(this, null);

        // putOpt skips a null value, so a missing token or id simply omits that key. A
        // JSONException is only printed, and the request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("token", userToken);
            jsonObject.putOpt("user_id", user_id);
            jsonObject.putOpt("mail" , email);
            jsonObject.putOpt("vali_code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type comes from CommonUtils.mediaType, given the JSON object, a prefixed label
        // and the UTF-8 JSON content type.
        RequestBody body = RequestBody.create(CommonUtils.mediaType
                (jsonObject, CommonUtils.prefix("requestBody-json:"),
                        "application/json; charset=utf-8"), jsonObject.toString());
                        
        // The updateUserProfile call and the submit callback are handed together to
        // JsonUtils.request.
        JsonUtils.request(ApiClient.getService().updateUserProfile(body), callback);
    }
}
