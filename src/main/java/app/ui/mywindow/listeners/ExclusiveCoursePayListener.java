/*
 * Acts on the payment method the user picks in PayUtils by creating a server order for the
 * course's current price plan. Both methods send the same arguments, read from the detail
 * activity's master set price, plus payExtra and a newly generated order number; only the API call
 * and the callback differ. The callback then starts the matching payment, and the Alipay callback
 * reaches the activity back through this listener.
 */
package app.ui.mywindow.listeners;

import app.net.ApiClient;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

/**
 * <p>功能：支付方式选择回调</p>
 */
public class ExclusiveCoursePayListener implements PayUtils.OnListener {

    public final ExclusiveCourseDetailActivity activity;
    /**
     * Sent unchanged as one argument of either order request.
     */
    public final String payExtra;

    public ExclusiveCoursePayListener(ExclusiveCourseDetailActivity activity, String payExtra) {
        this.activity = activity;
        this.payExtra = payExtra;
    }

    @Override
    public void alipay() {
        // getMasterSetPrice is called again for each field, so it must return a non-null entity
        // that stays the same for the whole call. generateOrderNo() is called once per attempt, so
        // each tap creates an order with a new number.
        ApiClient.createAlipayOrder(ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getId(),
                CommonUtils.generateOrderNo(),
                "study_card",
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getDiscount_amout(),
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getCourse_num(),
                "12",
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getMechanism_id(),
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getType(),
                payExtra,
                String.valueOf(ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getUser_id()),
                new ExclusiveCourseAlipayCallback(this, null));
    }

    @Override
    public void weixinPay() {
        // Arguments match alipay() one for one. The reply goes to ExclusiveCourseWxPayCallback,
        // which launches WeChat payment.
        ApiClient.createWxOrder(ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getId(),
                CommonUtils.generateOrderNo(),
                "study_card",
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getDiscount_amout(),
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getCourse_num(),
                "12",
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getMechanism_id(),
                ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getType(),
                payExtra,
                String.valueOf(ExclusiveCourseDetailActivity.getMasterSetPrice(activity).getUser_id()),
                new ExclusiveCourseWxPayCallback(this, null)
        );
    }
}
