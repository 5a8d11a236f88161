/*
 * Handles a successful code-login response: the login data is stored through UserManager, then the
 * IM login starts, and LoginResultImCallback reports its outcome back to the fragment.
 */
package app.login.listener2;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;
import app.net.ApiClient;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.LoginResultModel;

/**
 * 登录 回调
 */
public class LoginResultCallback extends HttpCallback {
    public final CodeLoginFragment fragment;

    public LoginResultCallback(CodeLoginFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserManager.saveLogin(((LoginResultModel) response).getData());
        // Passing this lets the IM callback reach the fragment through its owner field.
        ApiClient.loginIm(fragment.getContext(), new LoginResultImCallback(this));
    }
}
