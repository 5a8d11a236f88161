/*
 * HTTP callback for a payment order request; on success it hands the returned order data to the
 * Alipay helper, using the activity reached through the parent listener as context.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 支付
 */
public class AlipayPayCallback extends HttpCallback {

    public final ChatRequestClickListener parent;

    public AlipayPayCallback(ChatRequestClickListener parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes an InsertInfoResultModel reply; any other response type throws
        // ClassCastException.
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        AlipayUtils.getInstance(parent.owner.activity).pay(model.getData(), null);
    }
}
