/*
 * Starts the user-screen requests through ApiClient and returns the given HttpCallback as the
 * DisposableObserver, so the presenter can collect and dispose of it. queryUserInfo and
 * queryBanner simply delegate to getUserInfo and getBannerList. Several requests read the cached
 * login result from UserManager, so a user must already be logged in before they are called.
 */
package app.login.presenter;

import app.net.ApiClient;
import io.reactivex.observers.DisposableObserver;

import app.api.HttpCallback;
import app.base.util.JsonUtils;

import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.UserInfoEntity;

public class UserApi implements UserApiContract {
    public DisposableObserver sendSmsCode(String mobile, HttpCallback callback) {
        ApiClient.sendCode(mobile, "1", null, callback);
        return callback;
    }

    public DisposableObserver getUserInfo(String userId, HttpCallback callback) {
        // The request is built from the stored login's user id and token, not from the userId
        // argument.
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        String loginUserId = String.valueOf(userInfoEntity.getUser_id());
        // The id is converted from int to String and then back to Integer.
        JsonUtils.subscribe(ApiClient.getService().findUserById(UserManager.getLoginResult().getUserToken(), Integer.valueOf(loginUserId)), callback);
        return callback;
    }

    public DisposableObserver getBannerList(String fragmentType, HttpCallback callback) {
        ApiClient.getBanners(fragmentType, "1", callback);
        return callback;
    }

    public DisposableObserver getCountNum(String uid, Integer role, HttpCallback httpCallback) {
        // Only uid is sent. The result is delivered to httpCallback, for example CountNumCallback.
        ApiClient.request(ApiClient.getService().queryAppointmentCount(uid), httpCallback);
        return httpCallback;
    }

    public DisposableObserver queryUserInfo(String userId, HttpCallback callback) {
        // Alias kept so that callers using the query naming reach the same request.
        return getUserInfo(userId, callback);
    }

    public DisposableObserver queryBanner(String fragmentType, HttpCallback callback) {
        return getBannerList(fragmentType, callback);
    }

    /** The institutions the user belongs to, in a state. */
    public DisposableObserver queryMechanisms(String userId, Integer status, HttpCallback callback) {
        // userId must be a decimal integer string. Integer.valueOf throws NumberFormatException
        // otherwise, before any request is made.
        ApiClient.request(ApiClient.getService().queryMasterMechanisms(Integer.valueOf(userId), status), callback);
        return callback;
    }
}
