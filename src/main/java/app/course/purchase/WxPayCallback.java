/*
 * Handles the WeChat order reply: it casts the reply to the WeChat pay model and hands its data to
 * ApiClient.startWxPay to launch payment.
 */
package app.course.purchase;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.WxPayModel;

public class WxPayCallback extends HttpCallback {

    public WxPayCallback(PayListener payListener, BaseView iBaseView) {
        super(iBaseView);
    }

    @Override
    public void onSuccess(Object entity) {
        WxPayModel wxPayModel = (WxPayModel) entity;
        ApiClient.startWxPay(wxPayModel.getData());
    }
}
