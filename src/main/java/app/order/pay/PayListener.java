/*
 * Receives the payment method chosen in the pay window and sends a repayment request for the
 * clicked order. Both methods send the same order fields from the same entity; they differ only in
 * the endpoint and the reply handler.
 */
package app.order.pay;

import app.net.ApiClient;

import app.common.CommonUtils;

import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class PayListener implements PayUtils.OnListener {
    public final PayClickListener clickListener;

    public PayListener(PayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void alipay() {
        // The Alipay reply goes to AlipayCallback, which is created with a null view and reaches
        // back through this listener for a context.
        ApiClient.repayByAlipay(CommonUtils.getUserId(), clickListener.orderEntity.getAmount(),
                Integer.valueOf(clickListener.orderEntity.getStudycard_id()),
                clickListener.orderEntity.getStudy_type(),
                clickListener.orderEntity.getCourse_num(),
                clickListener.orderEntity.getMember_duration(),
                clickListener.orderEntity.getRcharge_abstract(),
                clickListener.orderEntity.getFlowing_no(), new AlipayCallback(this, null));
    }

    @Override
    public void weixinPay() {
        // The WeChat reply goes to WxPayCallback, also created with a null view.
        ApiClient.repayByWechat(CommonUtils.getUserId(), clickListener.orderEntity.getAmount(),
                Integer.valueOf(clickListener.orderEntity.getStudycard_id()),
                clickListener.orderEntity.getStudy_type(),
                clickListener.orderEntity.getCourse_num(),
                clickListener.orderEntity.getMember_duration(),
                clickListener.orderEntity.getRcharge_abstract(),
                clickListener.orderEntity.getFlowing_no(), new WxPayCallback(this, null));
    }
}
