/*
 * Starts the Alipay payment after the order-creation request succeeds. The response data is read
 * as the order string and handed to AlipayUtils, which is built on the activity reached through
 * the pay listener and the click that owns it.
 */
package app.mine.member;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * describe:alipay
 */
public class NoMemberAlipayCallback extends HttpCallback {

    /**
     * Kept to reach NoMemberActivity through payListener.owner.activity.
     */
    public final NoMemberPayListener payListener;

    public NoMemberAlipayCallback(NoMemberPayListener listener, BaseView baseView) {
        super(baseView);
        this.payListener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) o;
        // getData is cast to String; the second pay argument is passed as null.
        String orderId = (String) resultModel.getData();
        AlipayUtils.getInstance(payListener.owner.activity).pay(orderId, null);
    }
}
