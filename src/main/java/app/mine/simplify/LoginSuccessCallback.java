/*
 * Handles the user info response after login. When the response carries a user entity, that entity
 * replaces the one on the stored login result, the result is saved, a login-success toast is shown
 * and a SimplifiedVersionEvent with false is posted on the default EventBus. A response with null
 * data changes nothing and shows nothing.
 */
package app.mine.simplify;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;

import app.base.util.user.UserManager;

import app.ui.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录成功
 */
public class LoginSuccessCallback extends HttpCallback {
    public final SimplifiedMeFragment fragment;

    public LoginSuccessCallback(SimplifiedMeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoModel userInfoModel = (UserInfoModel) response;
        UserInfoEntity infoEntity = userInfoModel.getData();
        if (infoEntity != null) {
            // The result is saved before the event is posted, so subscribers that read UserManager
            // already see the new user.
            LoginResultEntity resultEntity = UserManager.getLoginResult();
            resultEntity.setUserInfoEntity(infoEntity);
            UserManager.saveLoginResult(resultEntity);
            ToastUtils.show(fragment.getActivity(), fragment.getResources().getString(R.string.login_success));
            EventBus.getDefault().post(new SimplifiedVersionEvent(false));
        }
    }
}
