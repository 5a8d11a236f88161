/*
 * Builds the class-card recharge order for the chosen payment method and sends it to the server.
 * Both methods gather the same fields from the fragment: user id, unit price as the amount,
 * selected card id, quantity and study type. They serialize these as a JSON request body. They
 * differ only in the endpoint and in the callback that hands the server's reply to the matching
 * payment SDK.
 */
package app.studycard.get;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyCardPayListener implements PayUtils.OnListener {

    public final StudyCardPayClickListener payClickListener;

    public StudyCardPayListener(StudyCardPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    @Override
    public void weixinPay() {
        // For the single-product card, the quantity is the typed text for both the minute type and
        // the lesson type. Every other commodity type orders one package, sent as "1".
        String courseNum = "single_product".equals(LiveClassStudyCardGetFragment.getCommodityType(payClickListener.fragment))
                ? "minute".equals(payClickListener.fragment.getType())
                ? payClickListener.fragment.etEnterPrice.getText().toString() : payClickListener.fragment.etEnterPrice.getText().toString() : "1";
        // The fragment's user and its user info must be non-null here.
        Integer userId = LiveClassStudyCardGetFragment.getUser(payClickListener.fragment).getUserInfoEntity().getUser_id();
        // The amount is the float already shown on the pay button, sent as it is rather than
        // recomputed.
        float unitPrice = LiveClassStudyCardGetFragment.getUnitPrice(payClickListener.fragment);
        Integer cardId = LiveClassStudyCardGetFragment.getCardId(payClickListener.fragment);
        String type = payClickListener.fragment.getType();

        WxPayCallback callback = new WxPayCallback(this, null);
        JSONObject json = new JSONObject();
        // putOpt skips a key whose value is null, so a missing user id or card id leaves that
        // field out of the body instead of sending null.
        try {
            json.putOpt("user_id", userId);
            json.putOpt("rcharge_type", "class_card");
            json.putOpt("amount", unitPrice);
            json.putOpt("source", "android");
            json.putOpt("class_card_id", cardId);
            json.putOpt("course_num", courseNum);
            json.putOpt("study_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = CommonUtils.toMediaType(json, CommonUtils.getLogTag("requestBody-json:"), "application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, json.toString());
        // The reply goes to WxPayCallback, which starts the WeChat payment with the returned data.
        JsonUtils.subscribe(ApiClient.getService().payWx(requestBody), callback);
    }

    @Override
    public void alipay() {
        // Same quantity rule as weixinPay: the typed text for the single-product card, otherwise
        // "1".
        String courseNum = "single_product".equals(LiveClassStudyCardGetFragment.getCommodityType(payClickListener.fragment))
                ? "minute".equals(payClickListener.fragment.getType())
                ? payClickListener.fragment.etEnterPrice.getText().toString() : payClickListener.fragment.etEnterPrice.getText().toString() : "1";
        Integer userId = LiveClassStudyCardGetFragment.getUser(payClickListener.fragment).getUserInfoEntity().getUser_id();
        float unitPrice = LiveClassStudyCardGetFragment.getUnitPrice(payClickListener.fragment);
        Integer cardId = LiveClassStudyCardGetFragment.getCardId(payClickListener.fragment);
        String type = payClickListener.fragment.getType();

        AlipayPayCallback callback = new AlipayPayCallback(this, null);
        JSONObject json = new JSONObject();
        try {
            json.putOpt("user_id", userId);
            json.putOpt("rcharge_type", "class_card");
            json.putOpt("amount", unitPrice);
            json.putOpt("source", "android");
            json.putOpt("class_card_id", cardId);
            json.putOpt("course_num", courseNum);
            json.putOpt("study_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = CommonUtils.toMediaType(json, CommonUtils.getLogTag("requestBody-json:"), "application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, json.toString());
        // The reply goes to AlipayPayCallback, which passes the returned order string to the
        // Alipay helper.
        JsonUtils.subscribe(ApiClient.getService().payAli(requestBody), callback);
    }
}
