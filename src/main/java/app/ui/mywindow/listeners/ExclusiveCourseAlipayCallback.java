/*
 * Handles the reply to an Alipay order-creation request. On success it passes the returned order
 * data to AlipayUtils.pay, using the pay listener's activity as the context.
 */
package app.ui.mywindow.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

/**
 * <p>功能：创建订单的网络请求回调</p>
 */
public class ExclusiveCourseAlipayCallback extends HttpCallback {

    /**
     * Kept only so its activity can be reached when the reply arrives.
     */
    public final ExclusiveCoursePayListener payListener;

    public ExclusiveCourseAlipayCallback(ExclusiveCoursePayListener payListener, BaseView view) {
        super(view);
        this.payListener = payListener;
    }

    @Override
    public void onSuccess(Object response){
        // The cast has no check, so the request must answer with an InsertInfoResultModel. Any
        // other type throws a ClassCastException here.
        InsertInfoResultModel resultModel = (InsertInfoResultModel) response;
        AlipayUtils.getInstance(payListener.activity).pay(resultModel.getData(), null);
    }
}
