/*
 * Handles a successful user-info response: it replaces the user entity inside the stored login
 * result and saves it. It then shows a login-success toast and posts a
 * SimplifiedVersionEvent(true) on the default EventBus. If the response data is null, nothing is
 * changed and nothing is shown.
 */
package app.fragment.listeners;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 登录成功回调
public class LoginSuccessCallback extends HttpCallback {
    public final PersonalFragmentFix2 personalFragment;

    public LoginSuccessCallback(PersonalFragmentFix2 personalFragment, BaseView baseView) {
        super(baseView);
        this.personalFragment = personalFragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoModel model = (UserInfoModel) response;
        UserInfoEntity userInfoEntity = model.getData();
        // This guard keeps a null entity from overwriting the saved user info.
        if (userInfoEntity != null) {
            LoginResultEntity loginResultEntity = UserManager.getLoginResult();
            loginResultEntity.setUserInfoEntity(userInfoEntity);
            UserManager.saveLoginResult(loginResultEntity);
            ToastUtils.showToast(personalFragment.getActivity(), personalFragment.getResources().getString(R.string.login_success));
            // The event is posted last, after the save, so subscribers that read UserManager see
            // the new user info.
            EventBus.getDefault().post(new SimplifiedVersionEvent(true));
        }
    }
}
