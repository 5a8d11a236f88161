package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import b.t.ApiClient;
import c.b.a.a.CommonUtils;
import org.json.JSONObject;

/* ====================  设置用户状态  ==================== */
public class UserStatusModel implements UserStatusDataSource {

    /**
     * Posts user_id and status as a JSON body and returns the same callback it was given.
     */
    public e.a.f.c_2 updateUserStatus(String user_id, String status, HttpCallback m) {
        JSONObject userStatusJsonObject = new JSONObject();
        try {
            // putOpt skips null values, so a null id or status is left out of the body.
            userStatusJsonObject.putOpt("user_id", user_id);
            userStatusJsonObject.putOpt("status", status);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        j.P requestInfoModifyBody = j.P.create(CommonUtils.buildMediaType(userStatusJsonObject
            , CommonUtils.logTag("requestBody-json:")
            , "application/json; charset=utf-8")
            , userStatusJsonObject.toString());


        JsonUtils.request(ApiClient.getService().updateUserStatus(requestInfoModifyBody), m);

        return m;
    }
}
