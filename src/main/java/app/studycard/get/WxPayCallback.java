/*
 * Takes the server's reply to the WeChat Pay order request and starts the payment with its data
 * through ApiClient.startWxPay. The pay listener argument is not kept.
 */
package app.studycard.get;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.WxPayModel;

public class WxPayCallback extends HttpCallback {
    public WxPayCallback(StudyCardPayListener payListener, BaseView mView) {
        super(mView);
    }

    @Override
    public void onSuccess(Object model) {
        WxPayModel resultModel = (WxPayModel) model;
        ApiClient.startWxPay(resultModel.getData());
    }
}
