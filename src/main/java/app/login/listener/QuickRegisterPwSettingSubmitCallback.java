/*
 * After the password-setting request succeeds, opens EditUserInfo1Activity with the login name and
 * chosen password joined into one "loginNameAndPw" extra.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.EditUserInfo1Activity;
import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class QuickRegisterPwSettingSubmitCallback extends HttpCallback<InsertInfoResultModel> {
    public final QuickRegisterPwSettingctivity activity;

    public QuickRegisterPwSettingSubmitCallback(QuickRegisterPwSettingctivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        String loginName = QuickRegisterPwSettingctivity.getLoginName(activity);
        // The password is read untrimmed when the reply arrives, so "user1" and " pw1" give
        // "user1, pw1", keeping the leading space.
        String password = activity.etPw.getText().toString();
        activity.startActivity(EditUserInfo1Activity.class, "loginNameAndPw",loginName + "," + password);
    }
}
