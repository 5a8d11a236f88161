/*
 * Handles a successful Alipay order response. It reads the response data as a string and passes it
 * to the Alipay helper, which is created for the activity of the listener that started the
 * request.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

public class AlipayPayCallback extends HttpCallback {

    public final MineCatPayListener listener;

    public AlipayPayCallback(MineCatPayListener listener, BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        AlipayUtils alipay = AlipayUtils.getInstance(listener.activity);
        // The data must be a String, or the cast throws ClassCastException. The second argument to
        // pay is always null here.
        alipay.pay((String) resultModel.getData(), null);
    }
}
