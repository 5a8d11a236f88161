/*
 * Issues the note screen's network requests, each reporting through the HttpCallback it is given.
 * That callback is also returned as the Disposable, so the caller can cancel the request. Page and
 * user-info queries go through ApiClient helpers, while the profile update and message query
 * subscribe service calls via JsonUtils.
 */
package app.note.user;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.dynamic.NoteUserModel;
import com.pelvelin.base_lib.model.personal.UserInfoModel;
import com.pelvelin.base_lib.model.push.NoteMessageModel;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteRemoteModel implements NotePresenterContract {
    
    public io.reactivex.disposables.Disposable requestNotePage(String keyWord, Integer currentPage, Integer pageSize, HttpCallback<NoteUserModel> callBack) {
        // An empty or null keyWord sends null as the filter. Otherwise it must parse as an
        // integer, e.g. "42" becomes 42, while "abc" throws NumberFormatException.
        ApiClient.queryNoteUserPage(currentPage, pageSize, null, TextUtils.isEmpty(keyWord) ? null : Integer.valueOf(keyWord), callBack);
        return callBack;
    }
    
    public io.reactivex.disposables.Disposable requestUserInfo(String userId, HttpCallback<UserInfoModel> callBack) {
        // userId must parse as an integer; null or non-numeric text throws NumberFormatException.
        ApiClient.queryUserInfo(null, Integer.valueOf(userId), callBack);
        return callBack;
    }
    
    public io.reactivex.disposables.Disposable updateUserInfo(String userId, String backgroundPic, HttpCallback callBack) {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a pair whose value is null, so token is never sent here, and user_id or
            // background_pic are left out when null.
            json.putOpt("token", null);
            json.putOpt("user_id", userId);
            json.putOpt("background_pic", backgroundPic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(CommonUtils.toMediaType(json, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), json.toString());
        JsonUtils.subscribe(ApiClient.service().updateUserInfo(body), callBack);
        return callBack;
    }
    
    //当前动态消息
    public io.reactivex.disposables.Disposable requestNoteMessage(String userId, HttpCallback<NoteMessageModel> callBack) {
        JsonUtils.subscribe(ApiClient.service().queryNoteNews(null, userId, null), callBack);
        return callBack;
    }
}
