/*
 * Receives the server's reply to the Alipay order request sent by StudyCardPayListener.alipay. It
 * passes the returned order string to the Alipay helper, using the fragment's context reached
 * through the pay listener and click listener.
 */
package app.studycard.get;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

public class AlipayPayCallback extends HttpCallback {

    public final StudyCardPayListener payListener;

    public AlipayPayCallback(StudyCardPayListener payListener, BaseView mView) {
        super(mView);
        this.payListener = payListener;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        String orderInfo = (String) resultModel.getData();
        AlipayUtils.getInstance(payListener.payClickListener.fragment.getContext()).pay(orderInfo, null);
    }
}
