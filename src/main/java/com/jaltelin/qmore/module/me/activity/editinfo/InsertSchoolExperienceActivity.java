/*
 * Builds a JSON request that adds a school entry for the logged-in user and posts it to the
 * insertUserSchool endpoint. initData caches the login result, and saveSchoolExperience takes the
 * user id and token from it, so initData must run before any save. The reply is handled by an
 * InsertSchoolExperienceCallback tied to this activity.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.editinfo.experience.InsertSchoolExperienceCallback;

import app.net.ApiClient;

import app.common.CommonUtils;

import com.pelvelin.base_lib.model.LoginResultEntity;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertSchoolExperienceActivity extends SchoolExperienceActivity {

    /**
     * Stays null until initData runs, and getUserToken would then throw.
     */
    public LoginResultEntity loginResult;

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
    }

    @Override
    public void saveSchoolExperience(String userExperienceSchoolStartTime,
                                     String userExperienceSchoolEndTime,
                                     String userExperienceSchoolName,
                                     boolean userExperienceIsVisible) {
        Integer user_id = CommonUtils.getUserId(loginResult);
        String token = loginResult.getUserToken();
        InsertSchoolExperienceCallback insertSchoolExperienceCallback = new InsertSchoolExperienceCallback(this, this);

        JSONObject json = new JSONObject();
        try {
            // Null values are dropped by putOpt. Unlike the company request, the body carries only
            // the school name, the two dates and the visibility flag.
            json.putOpt("user_id",user_id);
            json.putOpt("token",token);
            json.putOpt("school_name",userExperienceSchoolName);
            json.putOpt("start_time",userExperienceSchoolStartTime);
            json.putOpt("end_time",userExperienceSchoolEndTime);
            json.putOpt("is_visible",userExperienceIsVisible);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody =
                RequestBody.create(
                        CommonUtils.appendAndParseMediaType(json, CommonUtils.newStringBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                        json.toString());
        // The reply reaches the callback through JsonUtils.enqueue, so this method returns before
        // the save finishes.
        JsonUtils.enqueue(ApiClient.getInstance().insertUserSchool(requestBody), insertSchoolExperienceCallback);
    }

}
