/*
 * On a successful WeChat Pay order response, casts the model to WxPayModel and passes its data to
 * ApiClient.startWxPay to launch payment.
 */
package app.pay.ui;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

public class WxPayCallback extends HttpCallback {

    public WxPayCallback(MineCatPayListener listener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object model) {
        WxPayModel wxPayModel = (WxPayModel) model;
        ApiClient.startWxPay(wxPayModel.getData());
    }
}
