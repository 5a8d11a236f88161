/*
 * Starts payment for a course on sale once the user has chosen Alipay or WeChat Pay. Each method
 * reads the appointment entity held by CourseOnSaleDetailActivity and builds the same JSON order:
 * user, fixed charge and study types, discounted amount, appointment, price and mechanism ids. It
 * posts that order to its own endpoint and hands the response to a matching callback. The entity
 * must already be set on the activity, normally by CourseOnSaleDetailCallback, or the getters
 * throw.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;

import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

public class CourseOnSalePayListener implements PayUtils.OnListener {

    public final CourseOnSaleDetailActivity activity;

    public CourseOnSalePayListener(CourseOnSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void alipay() {
        // Every order field below comes from the entity loaded for the detail screen. A null
        // entity here ends in a NullPointerException.
        Integer userId = CommonUtils.getUserId();
        String discount_amout = activity.getAppointmentEntity().getDiscount_amout();
        String id = activity.getAppointmentEntity().getId();
        String master_set_price_id = activity.getAppointmentEntity().getMaster_set_price_id();
        String mechanism_id = activity.getAppointmentEntity().getMechanism_id();
        AlipayPayCallback alipayCallback = new AlipayPayCallback(this, null);
        JSONObject params = new JSONObject();
        try {
            // JSONObject.putOpt leaves out any key whose value is null, so a missing user id or
            // entity field is simply absent from the order rather than sent as null.
            params.putOpt("user_id", userId);
            params.putOpt("rcharge_type", "mechanism_offline");
            params.putOpt("study_type", "mechanism_offline");
            params.putOpt("amount", discount_amout);
            params.putOpt("source", "android");
            // The summary text and both type strings are constants, so every order from this
            // screen is tagged the same way whichever payment method is used.
            params.putOpt("rcharge_abstract", "购买机构出售课程");
            params.putOpt("appointment_id", id);
            params.putOpt("studycard_id", master_set_price_id);
            params.putOpt("mechanism_id", mechanism_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the JSON text of params, sent with the media type that jsonMediaType
        // returns for the given content type string.
        RequestBody body = RequestBody.create(CommonUtils.jsonMediaType(params, CommonUtils.logPrefix("requestBody-json:"), "application/json; charset=utf-8"),
                params.toString());
        // The Alipay endpoint is called asynchronously, and AlipayPayCallback receives the result;
        // no view is passed to it.
        JsonUtils.execute(ApiClient.getService().payAli(body), alipayCallback);
    }

    @Override
    public void weixinPay() {
        // Builds the same keys and values as alipay. Only the endpoint and the callback differ,
        // and key order does not matter in a JSONObject.
        Integer userId = CommonUtils.getUserId();
        String discount_amout = activity.getAppointmentEntity().getDiscount_amout();
        String id = activity.getAppointmentEntity().getId();
        String master_set_price_id = activity.getAppointmentEntity().getMaster_set_price_id();
        String mechanism_id = activity.getAppointmentEntity().getMechanism_id();
        WxPayCallback wxCallback = new WxPayCallback(this, null);
        JSONObject params = new JSONObject();
        try {
            params.putOpt("user_id", userId);
            params.putOpt("rcharge_type", "mechanism_offline");
            params.putOpt("study_type", "mechanism_offline");
            params.putOpt("amount", discount_amout);
            params.putOpt("studycard_id", master_set_price_id);
            params.putOpt("source", "android");
            params.putOpt("rcharge_abstract", "购买机构出售课程");
            params.putOpt("appointment_id", id);
            params.putOpt("mechanism_id", mechanism_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //上传json结构体
        RequestBody body = RequestBody.create(CommonUtils.jsonMediaType(params, CommonUtils.logPrefix("requestBody-json:"), "application/json; charset=utf-8"),
                params.toString());
        // The WeChat order goes to payWx, and WxPayCallback takes the server's pay data and
        // launches WeChat Pay.
        JsonUtils.execute(ApiClient.getService().payWx(body), wxCallback);
    }
}
