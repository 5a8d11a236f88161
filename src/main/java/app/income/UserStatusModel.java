/*
 * Posts a user status update as a JSON body holding user_id and status.
 */
package app.income;

import okhttp3.RequestBody;
import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;
import app.common.CommonUtils;
import org.json.JSONObject;

/* ====================  设置用户状态  ==================== */
public class UserStatusModel implements UserStatusDataSource {

    public HttpCallback updateUserStatus(String user_id, String status, HttpCallback m) {
        JSONObject userStatusJsonObject = new JSONObject();
        try {
            // putOpt skips a key whose value is null, so null arguments are left out of the body.
            userStatusJsonObject.putOpt("user_id", user_id);
            userStatusJsonObject.putOpt("status", status);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // The media type comes from CommonUtils.buildMediaType, given the JSON, a log tag and a
        // UTF-8 JSON type string.
        RequestBody requestInfoModifyBody = RequestBody.create(CommonUtils.buildMediaType(userStatusJsonObject
            , CommonUtils.logTag("requestBody-json:")
            , "application/json; charset=utf-8")
            , userStatusJsonObject.toString());


        JsonUtils.request(ApiClient.getService().updateMasterStatus(requestInfoModifyBody), m);

        // Returns the same callback it was given.
        return m;
    }
}
