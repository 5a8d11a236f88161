/*
 * Each method starts one login-related request through ApiClient, with the given HttpCallback as
 * its subscriber. It then returns that same callback as a DisposableObserver, so the caller can
 * keep it and dispose of it later to cancel the request.
 */
package app.login.presenter;

import app.net.ApiClient;
import io.reactivex.observers.DisposableObserver;

import app.api.HttpCallback;

/**
 * 登陆Api请求接口   请求数据实现类
 */

public class LoginRequest  implements LoginApi {
    public DisposableObserver loginByCode(String phone, String code, String type, HttpCallback callback) {
        // The result arrives asynchronously in callback.onSuccess, not in the return value.
        ApiClient.login(phone, code, "1", callback);
        return callback;
    }

    public DisposableObserver checkWxOpenid(String openid, HttpCallback callback) {
        ApiClient.checkWxOpenid(openid, callback);
        return callback;
    }

    public DisposableObserver wxLogin(String openid, String unionid, String iconUrl, String nickName, Integer gender,String accessToken, HttpCallback callback) {
        ApiClient.wxLogin(openid, unionid, iconUrl, nickName, gender,accessToken, callback);
        return callback;
    }
}
