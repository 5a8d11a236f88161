/*
 * Builds a JSON request that adds a company work-experience entry for the logged-in user and sends
 * it through the API client. initData caches the login result, and saveCompanyExperience reads the
 * user id and token from that cache, so initData must run first. The server's reply goes to an
 * InsertCompanyExperienceCallback built from this activity.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.editinfo.experience.InsertCompanyExperienceCallback;

import app.net.ApiClient;

import app.common.CommonUtils;

import com.pelvelin.base_lib.model.LoginResultEntity;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertCompanyExperienceActivity extends CompanyExperienceActivity {
    /**
     * Set only by initData; if it is still null, saveCompanyExperience throws when it calls
     * getUserToken.
     */
    public LoginResultEntity loginResult;

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
    }

    @Override
    public void saveCompanyExperience(String userExperienceCompanyName,
                                      String userExperienceCompanyIndustry,
                                      String userExperienceDuty,
                                      String userExperienceStartTime,
                                      String userExperienceEndTime,
                                      boolean userExperienceIsVisible) {
        Integer user_id = CommonUtils.getUserId(loginResult);
        String token = loginResult.getUserToken();
        InsertCompanyExperienceCallback insertCompanyExperienceCallback = new InsertCompanyExperienceCallback(this, this);

        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null value, so a missing id, token or form field is left out of the
            // body rather than sent as null.
            json.putOpt("user_id",user_id);
            json.putOpt("token",token);
            json.putOpt("company_name",userExperienceCompanyName);
            json.putOpt("company_industry",userExperienceCompanyIndustry);
            json.putOpt("duty",userExperienceDuty);
            json.putOpt("start_time",userExperienceStartTime);
            json.putOpt("end_time",userExperienceEndTime);
            json.putOpt("is_visible",userExperienceIsVisible);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }

        RequestBody requestBody =
                RequestBody.create(
                        CommonUtils.appendAndParseMediaType(json, CommonUtils.newStringBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                        json.toString());
        // The call and its callback are handed to JsonUtils.enqueue, so the reply is handled in
        // the callback, not here.
        JsonUtils.enqueue(ApiClient.getInstance().insertUserCompany(requestBody), insertCompanyExperienceCallback);
    }
}
