/*
 * An edit form for an existing school experience. initData reads the entry from the
 * "userSchoolEntity" intent extra and fills the inherited name, start time, end time and
 * visibility fields. The title bar gains a delete action. On save, an update request is posted
 * with the entry's id, the user id and the token, together with the edited values. The login
 * result and entry are loaded in initData and read later by save and, through static getters, by
 * collaborators.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.editinfo.experience.EditSchoolExperienceCallback;
import app.editinfo.experience.SchoolExperienceDeleteClickListener;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserSchoolModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑学校经历页面
 */
public class EditSchoolExperienceActivity extends SchoolExperienceActivity {


    public UserSchoolModel.UserSchoolEntity schoolEntity;

    public LoginResultEntity loginResult;

    public static LoginResultEntity getLoginResult(EditSchoolExperienceActivity activity) {
        return activity.loginResult;
    }

    public static UserSchoolModel.UserSchoolEntity getSchoolEntity(EditSchoolExperienceActivity activity) {
        return activity.schoolEntity;
    }

    @Override
    public void initData() {
        loginResult= UserManager.getLoginResult();
        // The entry is dereferenced immediately below, so this screen must be started with the
        // "userSchoolEntity" extra set.
        schoolEntity = getIntentData("userSchoolEntity", UserSchoolModel.UserSchoolEntity.class);

        etSchoolName.setText(schoolEntity.getSchool_name());
        tvStartTime.setText(schoolEntity.getStart_time());
        tvEndTime.setText(schoolEntity.getEnd_time());
        mSwitch.setChecked(schoolEntity.isIs_visible());
    }

    @Override
    public void initRightTitle(CustomerTitle mTitle) {
        mTitle.setRightText(getResources().getString(R.string.im_delete));
        mTitle.setRightTextListener(new SchoolExperienceDeleteClickListener(this));
    }

    /**
     * 点击保存后需要做的操作
     * @param startTime 学校起始时间
     * @param endTime 学校结束时间
     * @param schoolName 学校名称
     * @param beVisible 是否可见
     */
    @Override
    public void saveSchoolExperience(String startTime, String endTime, String schoolName, boolean beVisible) {
        // Relies on loginResult having been loaded in initData; the id sent comes from the entry
        // opened in this screen.
        Integer user_id = CommonUtils.getUserId(loginResult);
        String token = loginResult.getUserToken();
        Integer id = schoolEntity.getId();

        EditSchoolExperienceCallback callback = new EditSchoolExperienceCallback(this,this);
        // putOpt skips a key whose value is null, so a null id or time leaves that field out of
        // the request instead of sending null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("user_id", user_id);
            jsonObject.putOpt("token",token);
            jsonObject.putOpt("id",id);
            jsonObject.putOpt("school_name",schoolName);
            jsonObject.putOpt("start_time",startTime);
            jsonObject.putOpt("end_time",endTime);
            jsonObject.putOpt("is_visible",beVisible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(jsonObject, CommonUtils.newStringBuilder("requestBody-json:"), "application/json; charset=utf-8"), jsonObject.toString());
        // The response is handled by the callback built above with this activity.
        JsonUtils.execute(ApiClient.getApiService().updateUserSchool(requestBody), callback);

    }

}
