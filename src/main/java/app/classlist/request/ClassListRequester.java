/*
 * Starts the class list request for one page by subscribing the callback to ApiClient's home
 * classes query through JsonUtils, and returns that callback so the caller can dispose it.
 */
package app.classlist.request;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程列表请求，调用URL实现请求
 */
public class ClassListRequester implements CoursePageModelContract{

    @Override
    public io.reactivex.observers.DisposableObserver requestClassList(String user_id, String type, int currentPage, int pageSize, Boolean is_teenagers, HttpCallback callback) {
        // 调用方传入的 type 与 is_teenagers 不使用，固定为 null 与 true
        Boolean teenagers = true;
        // putOpt skips null values, so the type key is never added; the request sent below is
        // built from the arguments, not from this object.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("user_id", user_id);
            json.putOpt("type", null);
            json.putOpt("currentPage", currentPage);
            json.putOpt("pageSize",pageSize);
            json.putOpt("is_teenagers",teenagers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestbody = "requestBody-json:";
        requestbody = requestbody + json.toString();
        JsonUtils.subscribe(ApiClient.getInstance().queryHomeClasses(user_id,null,currentPage,pageSize,teenagers),callback);
        // The callback is both the result handler and the returned DisposableObserver, which
        // compiles only because HttpCallback is one, so disposing the return value acts on the
        // object receiving the response.
        return callback;
    }

}
