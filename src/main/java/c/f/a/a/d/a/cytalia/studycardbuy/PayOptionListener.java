/*
 * Payment choice handler for the study card purchase screen. Picking Alipay or WeChat Pay sends an
 * order request built from the logged-in user and the currently selected price. The matching
 * callback continues the payment once the server replies.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import app.net.ApiClient;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class PayOptionListener implements PayUtils.OnListener {
    public final AssistantStudyCardBuyActivity activity;

    public PayOptionListener(AssistantStudyCardBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void alipay() {
        // The arguments are read from the activity's state at click time: the user id, plus the
        // selected price's discount amount, id, lesson count and duration, the card type, and a
        // fixed description. Integer.valueOf throws NumberFormatException if either id string is
        // not numeric.
        ApiClient.createAlipayOrder(Integer.valueOf(AssistantStudyCardBuyActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getDiscount_amout(), Integer.valueOf(AssistantStudyCardBuyActivity.getSelectedPrice(activity).getId()), AssistantStudyCardBuyActivity.getCardType(activity), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getCourse_num(), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getDuration(), "助学师学习卡充值", null, new AlipayPayCallback(PayOptionListener.this, null));
    }

    @Override
    public void weixinPay() {
        // Takes the same arguments as alipay; only the endpoint and callback differ, so any change
        // to the order fields must be made in both methods.
        ApiClient.createWxPayOrder(Integer.valueOf(AssistantStudyCardBuyActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getDiscount_amout(), Integer.valueOf(AssistantStudyCardBuyActivity.getSelectedPrice(activity).getId()), AssistantStudyCardBuyActivity.getCardType(activity), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getCourse_num(), AssistantStudyCardBuyActivity.getSelectedPrice(activity).getDuration(), "助学师学习卡充值", null, new WxPayCallback(PayOptionListener.this, null));
    }
}
