/*
 * Receives the user-info reply to the code that QuickRegisterCodeInputWatcher submitted, stores it
 * in UserManager.userInfo, and moves to the password-setting screen with the login name.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;
import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity;
import com.pelvelin.base_lib.model.login.RegisterUserInfoModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.ui.BaseView;

public class QuickRegisterCodeSubmitCallback extends HttpCallback<RegisterUserInfoModel> {

    /**
     * The watcher gives access to the activity that is needed for navigation.
     */
    public final QuickRegisterCodeInputWatcher watcher;

    public QuickRegisterCodeSubmitCallback(QuickRegisterCodeInputWatcher quickRegisterCodeInputWatcher, BaseView baseView) {
        super(baseView);
        this.watcher = quickRegisterCodeInputWatcher;
    }

    /**
     * The model is saved in the static field before the next screen is requested, so it is set by
     * the time that screen starts; the login name is read from the activity again at this point.
     */
    @Override
    public void onSuccess(RegisterUserInfoModel responseModel) {
        //把获取到的UserInfo存在变量中
        UserManager.userInfo = responseModel;
        //跳转到设置密码页
        watcher.activity.startActivity(QuickRegisterPwSettingctivity.class,"login_name", QuickRegisterCodeActivity.getLoginName(watcher.activity));
    }
}
