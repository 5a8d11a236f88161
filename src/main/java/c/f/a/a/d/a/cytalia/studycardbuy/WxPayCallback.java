/*
 * Finishes WeChat Pay ordering: the successful reply is cast to WxPayModel, and its data is passed
 * to ApiClient.wxPay to start the payment.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

public class WxPayCallback extends HttpCallback {
    public WxPayCallback(PayOptionListener listener, BaseView studycardbuy) {
        super(studycardbuy);
    }

    @Override
    public void onSuccess(Object result) {
        WxPayModel wxPayModel = (WxPayModel) result;
        ApiClient.wxPay(wxPayModel.getData());
    }
}
