/*
 * Starts a cat coin recharge once the user picks Alipay or WeChat Pay. Each method reads the
 * logged-in user id and the selected package amount from the activity, builds the same JSON body,
 * and posts it to the matching pay endpoint. The reply goes to AlipayPayCallback or WxPayCallback,
 * which hands the response data to the Alipay helper or to ApiClient.startWxPay. The Alipay path
 * gets its activity through this listener.
 */
package app.pay.ui;

import app.net.ApiClient;

import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付回调
 */
public class MineCatPayListener implements PayUtils.OnListener {

    public final MineCatPayActivity activity;

    public MineCatPayListener(MineCatPayActivity mineCatPayActivity) {
        this.activity = mineCatPayActivity;
    }

    @Override
    public void alipay() {
        // The activity must already hold both a login result and a selected cat coin, or these
        // reads throw NullPointerException.
        Integer user_id = MineCatPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
        float amount = JsonUtils.toFloat(MineCatPayActivity.getSelectedCatCoin(activity).getAmount());
        AlipayPayCallback callback = new AlipayPayCallback(this, null);
        JSONObject requestJson = new JSONObject();
        try {
            // putOpt skips a null value, so a null user id leaves the key out of the body instead
            // of failing.
            requestJson.putOpt("user_id", user_id);
            requestJson.putOpt("rcharge_type", "account");
            requestJson.putOpt("amount", amount);
            requestJson.putOpt("source", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // logAndParseMediaType receives the JSON and a prefix builder, and its result becomes the
        // media type of the request body.
        RequestBody body = RequestBody.create(CommonUtils.logAndParseMediaType(requestJson, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), requestJson.toString());
        JsonUtils.subscribe(ApiClient.getApi().payAli(body), callback);
    }

    @Override
    public void weixinPay() {
        Integer user_id = MineCatPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
        float amount = JsonUtils.toFloat(MineCatPayActivity.getSelectedCatCoin(activity).getAmount());
        WxPayCallback callback = new WxPayCallback(this, null);
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.putOpt("user_id", user_id);
            requestJson.putOpt("rcharge_type", "account");
            requestJson.putOpt("amount", amount);
            requestJson.putOpt("source", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(CommonUtils.logAndParseMediaType(requestJson, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), requestJson.toString());
        // The body is built the same way as in alipay. Only the endpoint and the callback type
        // differ.
        JsonUtils.subscribe(ApiClient.getApi().payWx(body), callback);
    }
}
