/*
 * Second step of the Alipay flow: when the order-creation request succeeds, the reply's data is
 * taken as the order string and passed to the Alipay helper, bound to the activity held by the
 * PayOptionListener.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

public class AlipayPayCallback extends HttpCallback {
    public final PayOptionListener listener;

    public AlipayPayCallback(PayOptionListener listener, BaseView studycardbuy) {
        super(studycardbuy);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) result;
        // This cast throws ClassCastException if the server's data is not a String.
        String data = (String) insertInfoResultModel.getData();
        AlipayUtils.getInstance(listener.activity).pay(data, null);
    }
}
