/*
 * Casts the server response to WxPayModel and passes its data to ApiClient.startWxPay, which
 * starts the WeChat payment.
 */
package app.mechanism.courseonsale.listener;

import com.pelvelin.base_lib.model.personal.WxPayModel;

import app.net.ApiClient;
import app.api.HttpCallback;
import app.ui.BaseView;

public class WxPayCallback extends HttpCallback {

    public WxPayCallback(CourseOnSalePayListener payListener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object o) {

        WxPayModel model = (WxPayModel) o;

        ApiClient.startWxPay(model.getData());

    }
}
