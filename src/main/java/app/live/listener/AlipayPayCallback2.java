/*
 * Handles the reply to the pay-order request started by PayClickListener. The order string in the
 * response goes to the Alipay helper, bound to the dialog's activity, and then the first-entry
 * dialog is closed.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AlipayPayCallback2 extends HttpCallback<InsertInfoResultModel> {

    public final PayClickListener owner;

    public AlipayPayCallback2(PayClickListener owner, BaseView mContext) {
        super(mContext);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        String orderJson = model.getData();

        AlipayUtils.getInstance(owner.host.activity).pay(orderJson, null);
        
        owner.host.dismiss();
    }
}
