/*
 * Second step of a membership purchase by Alipay. When the payMemberByAlipay request succeeds, the
 * returned data is handed to AlipayUtils, bound to the listener's VIP pay activity, with null as
 * the second argument.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

public class AlipayCallback extends HttpCallback {
    public final VipPayListener listener;

    public AlipayCallback(VipPayListener listener, BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        AlipayUtils.getInstance(listener.activity).pay(model.getData(), null);
    }
}
