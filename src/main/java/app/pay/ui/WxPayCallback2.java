package app.pay.ui;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

/**
 * On success hands the returned data to ApiClient.startWxPay; the listener is not stored.
 */
public class WxPayCallback2 extends HttpCallback {
    public WxPayCallback2(VipPayListener listener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object response) {
        WxPayModel model = (WxPayModel) response;
        ApiClient.startWxPay(model.getData());
    }
}
