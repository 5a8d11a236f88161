/*
 * OkHttp callback for the WeChat user-info request in the code-login flow. The response body is
 * parsed into a WxLoginUserEntity kept in the shared UserManager.wxLoginUser slot, then the
 * fragment checks the openid with the token kept from construction; a network failure is only
 * logged.
 */
package app.login.listener2;

import app.base.util.user.UserManager;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CodeLoginWxUserInfoCallback implements Callback {
    public final CodeLoginFragment fragment;
    public final String token;

    public CodeLoginWxUserInfoCallback(CodeLoginFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String tag = CodeLoginFragment.TAG;
        String msg = CommonUtils.builder("onFailure: userinfo").append(e.getMessage()).toString();
        Log.e(tag, msg, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The user must be stored before checkWxOpenid runs, because WxOpenidCheckCallback later
        // reads it from UserManager.
        UserManager.wxLoginUser = JsonUtils.fromJson(response.body().string(), WxLoginUserEntity.class);

        CodeLoginFragment.checkWxOpenid(fragment, token);
    }
}
