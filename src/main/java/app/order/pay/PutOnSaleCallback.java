/*
 * Reports a finished sale-status change from MasterSetPriceAdapter with a toast, then posts an
 * ExclusiveCoursesEvent on the default EventBus for its subscribers.
 */
package app.order.pay;

import app.ui.BaseView;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.ExclusiveCoursesEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.common.CommonUtils;

public class PutOnSaleCallback extends HttpCallback {

    public final MasterSetPriceAdapter adapter;
    public final int action;

    public PutOnSaleCallback(MasterSetPriceAdapter callback, BaseView owner, int saleStatus) {
        super(owner);
        this.adapter = callback;
        this.action = saleStatus;
    }

    @Override
    public void onSuccess(Object response) {
        // The reply must be an InsertInfoResultModel or this cast throws ClassCastException; its
        // contents are not read.
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // Action 1 shows Sold_out_successful and any other action shows Put_on_sale_successful;
        // toggling a status-1 course sends action 2.
        if (action == 1) {
            CommonUtils.showToastRes(adapter.context, R.string.Sold_out_successful, adapter.context);
        } else {
            ToastUtils.show(adapter.context, adapter.context.getString(R.string.Put_on_sale_successful));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new ExclusiveCoursesEvent());
    }
}
