/*
 * Opens the payment method chooser for one unpaid order. It passes the raw amount as text and a
 * PayListener that keeps this click for the later repayment request.
 */
package app.order.pay;

import android.view.View;

import com.pelvelin.base_lib.model.NonPaymentOrderModel;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class PayClickListener implements View.OnClickListener {
    public final NonPaymentOrderAdapter adapter;
    public final NonPaymentOrderModel.NonPaymentOrderEntity orderEntity;

    public PayClickListener(NonPaymentOrderAdapter adapter, NonPaymentOrderModel.NonPaymentOrderEntity orderEntity) {
        this.adapter = adapter;
        this.orderEntity = orderEntity;
    }

    @Override
    public void onClick(View v) {
        PayUtils.popPayWindow(adapter.context, String.valueOf(orderEntity.getAmount()), new PayListener(this));
    }
}
