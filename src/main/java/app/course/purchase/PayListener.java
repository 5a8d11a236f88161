/*
 * Receives the payment method chosen in the pay window and creates the matching server order from
 * the course entity. Both methods send the same fields: course id, current user, discount amount,
 * course count, institution id, type, title and the entity's user id. They differ only in the
 * endpoint and in the reply handler. AlipayCallback launches Alipay, and WxPayCallback starts
 * WeChat Pay.
 */
package app.course.purchase;

import app.common.CommonUtils;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class PayListener implements PayUtils.OnListener {

    public final CoursePriceAdapter adapter;
    public final MasterSetPriceEntity entity;
    public final String payTitle;

    public PayListener(
            CoursePriceAdapter adapter,
            MasterSetPriceEntity entity,
            String payTitle
    ) {
        this.adapter = adapter;
        this.entity = entity;
        this.payTitle = payTitle;
    }

    // 支付宝支付
    @Override
    public void alipay() {
        // The fixed "study_card" and "12" arguments match those in weixinPay. AlipayCallback
        // receives this listener so it can reach the adapter's context, and it gets a null
        // BaseView.
        ApiClient.createAlipayOrder(
                entity.getId(),
                CommonUtils.getCurrentUserId(),
                "study_card",
                entity.getDiscount_amout(),
                entity.getCourse_num(),
                "12",
                entity.getMechanism_id(),
                entity.getType(),
                payTitle,
                String.valueOf(entity.getUser_id()),
                new AlipayCallback(this, null));
    }

    // 微信支付
    @Override
    public void weixinPay() {
        // Mirrors alipay argument for argument, so a change to one order request usually needs the
        // same change in the other.
        ApiClient.createWxPayOrder(
                entity.getId(),
                CommonUtils.getCurrentUserId(),
                "study_card",
                entity.getDiscount_amout(),
                entity.getCourse_num(),
                "12",
                entity.getMechanism_id(),
                entity.getType(),
                payTitle,
                String.valueOf(entity.getUser_id()),
                new WxPayCallback(this, null)
        );
    }
}
