/*
 * Starts an Alipay payment once the payment-order request succeeds. The result's data is taken as
 * a String and handed to AlipayUtils, which is bound to the activity of the owning
 * CourseOnSalePayListener.
 */
package app.mechanism.courseonsale.listener;

import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AlipayPayCallback extends HttpCallback {
    public final CourseOnSalePayListener owner;

    public AlipayPayCallback(CourseOnSalePayListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    /**
     * 支付宝支付
     */
    @Override
    public void onSuccess(Object data) {
        // The result is cast to InsertInfoResultModel, so getData() must return a String for the
        // next line's cast to pass.
        JsonResult model = (InsertInfoResultModel) data;
        AlipayUtils.getInstance(owner.activity).pay((String) model.getData(), null);
    }
}
