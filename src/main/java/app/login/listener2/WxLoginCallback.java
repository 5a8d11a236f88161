/*
 * On a successful WeChat login answer, stores the login data with UserManager.saveWxLogin and then
 * logs into IM; CodeLoginImCallback keeps this callback to reach the fragment when IM succeeds.
 */
package app.login.listener2;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;
import app.net.ApiClient;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.login.WxLoginModel;

public class WxLoginCallback extends HttpCallback {
    public final CodeLoginFragment fragment;

    public WxLoginCallback(CodeLoginFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {

        UserManager.saveWxLogin(((WxLoginModel) response).getData());
        ApiClient.loginIm(fragment.getContext(), new CodeLoginImCallback(this));
    }
}
