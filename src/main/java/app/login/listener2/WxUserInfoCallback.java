/*
 * OkHttp callback for the WeChat user-info request of the password-login fragment. It stores the
 * parsed user in UserManager.wxLoginUser, then, while the presenter's view is attached, has the
 * presenter's model check the openid using the saved token; a network failure is only logged.
 */
package app.login.listener2;

import app.base.util.user.UserManager;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.login.presenter.LoginRequest;
import app.login.presenter.LoginPresenter;
import app.login.presenter.WxOpenidCallback;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WxUserInfoCallback implements Callback {
    public final LoginFragment fragment;
    public final String token;

    public WxUserInfoCallback(LoginFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String tag = LoginFragment.TAG;
        String msg = CommonUtils.builder("onFailure: userinfo").append(e.getMessage()).toString();
        Log.e(tag, msg, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Stored before the openid check starts, so later steps can read the WeChat profile from
        // UserManager.
        UserManager.wxLoginUser = JsonUtils
                .fromJson(response.body().string(), WxLoginUserEntity.class);
        LoginPresenter presenter = fragment.getPresenter();
        // 界面仍在时校验openid，并记录回调以便释放
        if (presenter.isViewAttached()) {
            WxOpenidCallback callback = new WxOpenidCallback(presenter, null, token);
            ((LoginRequest) presenter.model).checkWxOpenid(token, callback);
            presenter.subscriptions.add(callback);
        }
    }
}
