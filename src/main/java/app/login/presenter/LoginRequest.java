package app.login.presenter;

import b.t.da;

import app.api.HttpCallback;

/**
 * 登陆Api请求接口   请求数据实现类
 */

public class LoginRequest  implements LoginApi {
    /**
     * Always sends type "1", and the type argument is not passed on. Returns the given callback so
     * the caller can track it.
     */
    public e.a.f.c_2 loginByCode(String phone, String code, String type, HttpCallback callback) {
        da.a(phone, code, "1", (e.a.f.c_2) callback);
        return callback;
    }

    public e.a.f.c_2 checkWxOpenid(String openid, HttpCallback callback) {
        da.e(openid, callback);
        return callback;
    }

    public e.a.f.c_2 wxLogin(String openid, String unionid, String iconUrl, String nickName, Integer gender,String accessToken, HttpCallback callback) {
        da.a(openid, unionid, iconUrl, nickName, gender,accessToken, callback);
        return callback;
    }
}
