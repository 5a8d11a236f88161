/*
 * Starts the WeChat payment once the order request succeeds by passing the response's data to
 * ApiClient.startWechatPay.
 */
package app.mine.member;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.WxPayModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * describe:wechat pay
 */
public class NoMemberWxPayCallback extends HttpCallback {

    public NoMemberWxPayCallback(NoMemberPayListener listener, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object o) {
        WxPayModel wxPayModel = (WxPayModel) o;
        // The data is passed as it arrives, with no check.
        ApiClient.startWechatPay(wxPayModel.getData());
    }
}
