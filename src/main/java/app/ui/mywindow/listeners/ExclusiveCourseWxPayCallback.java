/*
 * Handles the reply to a WeChat order-creation request by casting it to WxPayModel and passing its
 * data to ApiClient.launchWxPay to start payment.
 */
package app.ui.mywindow.listeners;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

/**
 * <p>功能：创建订单的网络请求回调</p>
 */
public class ExclusiveCourseWxPayCallback extends HttpCallback {

    public ExclusiveCourseWxPayCallback(ExclusiveCoursePayListener payListener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object response){
        WxPayModel wxPayModel = (WxPayModel) response;
        ApiClient.launchWxPay(wxPayModel.getData());
    }
}
