package app.push;

import android.content.Context;

import app.base.util.JsonUtils;
import app.network.PushNotificationHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDataHandler {
    public static final String tag = "d";
    /**
     * Expects pushData to be JSON containing pushMessageParam. A missing pushData becomes the text
     * "null" through String.valueOf, and a missing key throws JSONException; both end in the catch
     * with nothing dispatched.
     */
    public final void handlePushData(Context context, HashMap<String, ?> hashResult) {
        if (hashResult == null) {
            return;
        }
        try {
            JSONObject jsonObject = JsonUtils.toJsonObject(String.valueOf(hashResult.get("pushData")));
            String result = jsonObject.getString("pushMessageParam");
            // 仅拼接日志文本，不输出
            String message = "receiver data = " + result;
            PushNotificationHandler.handlePushMessage(context, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
