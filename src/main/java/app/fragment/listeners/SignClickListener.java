/*
 * Handles the sign-in button of SignDialog. It builds a JSON body with the current user id and a
 * coin amount taken from the dialog's sign detail, then posts it through insertSignIn.
 * InsertSignDayCallback handles the reply. The dialog is dismissed right after the request is
 * sent, not when the reply arrives.
 */
package app.fragment.listeners;

import android.view.View;

import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignClickListener extends SafeClickListener {
    public final SignDialog owner;

    public SignClickListener(SignDialog signDialog) {
        super();
        this.owner = signDialog;
    }

    @Override
    public void onSingleClick(View v) {
        int userId = CommonUtils.getUserId();
        // reward grows by 10 coins per signed day
        int signDay = 10 + owner.signDetail.getDay()* 10;
        InsertSignDayCallback callback = new InsertSignDayCallback(this, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("user_id", userId);
            jsonObject.putOpt("cat_coin", signDay);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever fields
            // were put so far.
            e.printStackTrace();
        }

        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(CommonUtils.buildMediaType(jsonObject, CommonUtils.getLogTag("requestBody-json:"),
                "application/json; charset=utf-8"), jsonObject.toString());
        JsonUtils.request(
                ApiClient.getService().insertSignIn(requestBody),
                callback);

        owner.dismiss();
    }
}
