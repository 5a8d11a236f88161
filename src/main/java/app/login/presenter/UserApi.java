package app.login.presenter;

import b.t.da;

import app.api.HttpCallback;
import app.base.util.JsonUtils;

import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.UserInfoEntity;

public class UserApi implements UserApiContract {
    public e.a.f.c_2 sendSmsCode(String mobile, HttpCallback callback) {
        da.c(mobile, "1", (e.a.f.c_2) callback);
        return callback;
    }

    /**
     * The request uses the user id from the stored login result, and the userId argument is not
     * used.
     */
    public e.a.f.c_2 getUserInfo(String userId, HttpCallback callback) {
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        String mockUserId = String.valueOf(userInfoEntity.getUser_id());
        JsonUtils.subscribe(da.e().j(mockUserId), callback);
        return callback;
    }

    public e.a.f.c_2 getBannerList(String fragmentType, HttpCallback callback) {
        // fragmentType must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException.
        da.b((String) null, Integer.valueOf(fragmentType), callback);
        return callback;
    }

    public e.a.f.c_2 getCountNum(String uid, Integer role, HttpCallback httpCallback) {
        // uid must also parse as an integer.
        da.c(Integer.valueOf(uid), role, httpCallback);
        return httpCallback;
    }


}
