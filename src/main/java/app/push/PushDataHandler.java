package app.push;

import android.content.Context;

import app.base.util.JsonUtils;
import app.network.PushNotificationHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDataHandler {
    /**
     * Reads the push under pushMessageParam, where the receiver and the notification builder put
     * it, at the top of the extras; a missing key throws JSONException and nothing is dispatched.
     */
    public final void handlePushData(Context context, HashMap<String, ?> hashResult) {
        if (hashResult == null) {
            return;
        }
        try {
            String result = new JSONObject(hashResult).getString("pushMessageParam");
            // 仅拼接日志文本，不输出
            String message = "receiver data = " + result;
            PushNotificationHandler.handlePushMessage(context, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
