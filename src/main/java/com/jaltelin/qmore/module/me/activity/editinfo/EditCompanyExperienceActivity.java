/*
 * Edits one saved work experience. initData reads the logged-in user and the entity passed under
 * "userCompanyEntity", then fills the shared form from that entity. The title's right text gets a
 * delete listener. Save sends the form to updateUserCompany with the entity's id, so that record
 * is the one changed, and hands the reply to EditCompanyExperienceCallback.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.editinfo.experience.CompanyExperienceDeleteClickListener;
import app.editinfo.experience.EditCompanyExperienceCallback;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserCompanyModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The work experience handed under "userCompanyEntity", saved back by its id; the title's
 * right text deletes it.
 */
public class EditCompanyExperienceActivity extends CompanyExperienceActivity {

    public UserCompanyModel.UserCompanyEntity companyEntity;
    public LoginResultEntity loginResult;

    /**
     * Static accessors for the two fields, taking the activity as their argument.
     */
    public static LoginResultEntity getLoginResult(EditCompanyExperienceActivity activity) {
        return activity.loginResult;
    }

    public static UserCompanyModel.UserCompanyEntity getCompanyEntity(EditCompanyExperienceActivity activity) {
        return activity.companyEntity;
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        // The key matches the extra that EditUserInfoActivity's CompanyAdapter attaches to a
        // tapped row.
        companyEntity = getIntentData("userCompanyEntity", UserCompanyModel.UserCompanyEntity.class);
        etCompanyName.setText(companyEntity.getCompany_name());
        etIndustry.setText(companyEntity.getCompany_industry());
        etDuty.setText(companyEntity.getDuty());
        tvStartTime.setText(companyEntity.getStart_time());
        tvEndTime.setText(companyEntity.getEnd_time());
        // The switch starts from the saved visibility rather than the base class default of true.
        mSwitch.setChecked(companyEntity.isIs_visible());
    }

    @Override
    public void initRightTitle(CustomerTitle title) {
        title.setRightText(getResources().getString(R.string.im_delete));
        title.setRightTextListener(new CompanyExperienceDeleteClickListener(this));
    }

    @Override
    public void saveCompanyExperience(String companyName, String companyIndustry, String duty,
                                      String startTime, String endTime, boolean beVisible) {
        // user_id and token come from the login result read in initData, so save needs initData to
        // have run first. The callback is given this activity for both of its constructor
        // parameters.
        JsonUtils.execute(ApiClient.getApiService().updateUserCompany(ApiClient.jsonBody(
                "user_id", CommonUtils.getUserId(loginResult), "token", loginResult.getUserToken(), "id", companyEntity.getId(),
                "company_name", companyName, "company_industry", companyIndustry, "duty", duty,
                "start_time", startTime, "end_time", endTime, "is_visible", beVisible)),
                new EditCompanyExperienceCallback(this, this));
    }
}
