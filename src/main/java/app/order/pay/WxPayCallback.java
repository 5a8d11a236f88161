/*
 * Passes the data field of the server's WeChat repay reply to ApiClient.startWxPay to begin
 * payment.
 */
package app.order.pay;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

/**
 * 微信支付回调
 *
 */

public class WxPayCallback extends HttpCallback {

    public WxPayCallback(PayListener payListener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object result) {
        WxPayModel model = (WxPayModel) result;
        // The reply must be a WxPayModel, and its data goes to startWxPay unchanged.
        ApiClient.startWxPay(model.getData());
    }
}
