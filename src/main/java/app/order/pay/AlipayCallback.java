/*
 * Handles the server's reply to an Alipay repayment request by passing the returned payment string
 * to the Alipay helper.
 */
package app.order.pay;

import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 支付宝支付回调
 *
 */
public class AlipayCallback extends HttpCallback {
    public final PayListener payListener;

    public AlipayCallback(PayListener payListener, BaseView view) {
        super(view);
        this.payListener = payListener;
    }

    @Override
    public void onSuccess(Object result) {
        JsonResult model = (InsertInfoResultModel) result;
        // The context comes through the listener chain back to the adapter that drew the pay
        // button, and the reply's data must be a String.
        AlipayUtils.getInstance(payListener.clickListener.adapter.context).pay((String) model.getData(), null);
    }
}
