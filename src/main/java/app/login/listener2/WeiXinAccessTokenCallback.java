/*
 * OkHttp callback for the WeChat access-token request of the password-login fragment. The response
 * body is parsed into a WeiXinAccessTokenEntity, and its access token and openid go to
 * LoginFragment.requestWxUserInfo to continue the flow; a network failure is only logged.
 */
package app.login.listener2;

import android.util.Log;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.pelvelin.base_lib.model.login.WeiXinAccessTokenModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 登陆微信回调
 */
public class WeiXinAccessTokenCallback implements Callback {

    public final LoginFragment fragment;

    public WeiXinAccessTokenCallback(LoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onFailure(Call call, IOException e) {
        String tag = LoginFragment.TAG;
        Log.e(tag, "请求微信服务器失败", e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // An OkHttp body can be read only once, so its text is kept in result before parsing.
        String result = response.body().string();

        final WeiXinAccessTokenModel.WeiXinAccessTokenEntity data = JsonUtils
                .fromJson(result, WeiXinAccessTokenModel.WeiXinAccessTokenEntity.class);
        String access_token = data.getAccess_token();
        String open_id = data.getOpenid();
        LoginFragment.requestWxUserInfo(fragment, access_token,open_id);
    }
}
