/*
 * Handles the server's reply to an Alipay order request. The reply is cast to an order result, and
 * its data string goes to the Alipay helper, which is built from the context of the adapter behind
 * the pay listener.
 */
package app.course.purchase;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

public class AlipayCallback extends HttpCallback {

    public final PayListener payListener;

    public AlipayCallback(PayListener payListener, BaseView iBaseView) {
        super(iBaseView);
        this.payListener = payListener;
    }

    @Override
    public void onSuccess(Object entity) {
        JsonResult result = (InsertInfoResultModel) entity;
        AlipayUtils alipayUtils = AlipayUtils.getInstance(payListener.adapter.context);
        // Casting the data to String requires the order payload to arrive as a string; any other
        // type throws ClassCastException.
        alipayUtils.pay((String) result.getData(),null);
    }
}
