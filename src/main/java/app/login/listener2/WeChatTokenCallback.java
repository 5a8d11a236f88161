/*
 * Receives the OkHttp reply to a WeChat access-token request. It parses the JSON body into a token
 * entity and passes the access token and openid to CodeLoginFragment.handleWeiXinAccessToken. A
 * failed request is dropped silently.
 */
package app.login.listener2;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.login.WeiXinAccessTokenModel;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class WeChatTokenCallback implements Callback {
    public final CodeLoginFragment fragment;

    public WeChatTokenCallback(CodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        //请求失败时不做处理
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        //请求成功并返回结果
        String json = response.body().string();
        // The body is read once as a string and then mapped with JsonUtils. Both values passed on
        // come from this single entity.
        WeiXinAccessTokenModel.WeiXinAccessTokenEntity tokenEntity = JsonUtils.fromJson(json, WeiXinAccessTokenModel.WeiXinAccessTokenEntity.class);
        //请求并解析access_token结束
        CodeLoginFragment.handleWeiXinAccessToken(fragment, tokenEntity.getAccess_token(), tokenEntity.getOpenid());
    }
}
