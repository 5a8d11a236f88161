/*
 * Answers the payment-method choice from PayUtils for a VIP membership. Each method sends a
 * member-payment request built from the activity's login result, selected card and selected level.
 * The reply goes to a callback for that payment channel.
 */
package app.pay.ui;

import app.net.ApiClient;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class VipPayListener implements PayUtils.OnListener {
    public final VipMemberPayActivity activity;

    public VipPayListener(VipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void alipay() {
        // The user id is sent both as an Integer and as a String. The amount is the selected
        // card's discount amount passed through JsonUtils.formatAmount, and the level and duration
        // come from the selected level and card.
        ApiClient.payMemberByAlipay(Integer.valueOf(VipMemberPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), JsonUtils.formatAmount(VipMemberPayActivity.getSelectedCard(activity).getDiscount_amout()), String.valueOf(VipMemberPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), Integer.valueOf(VipMemberPayActivity.getSelectedLevel(activity).getMember_level()), Integer.valueOf(VipMemberPayActivity.getSelectedCard(activity).getDuration()), new AlipayCallback(this, null));
    }

    @Override
    public void weixinPay() {
        ApiClient.payMemberByWechat(Integer.valueOf(VipMemberPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), JsonUtils.formatAmount(VipMemberPayActivity.getSelectedCard(activity).getDiscount_amout()), String.valueOf(VipMemberPayActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), Integer.valueOf(VipMemberPayActivity.getSelectedLevel(activity).getMember_level()), Integer.valueOf(VipMemberPayActivity.getSelectedCard(activity).getDuration()), new WxPayCallback2(this, null));
    }
}
