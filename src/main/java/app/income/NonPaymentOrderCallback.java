/*
 * Hands the non-payment order list from a NonPaymentOrderModel result to showNonPaymentOrders
 * without checking for null or empty. The view is read from presenter.view when the reply arrives
 * and must implement NonPaymentOrderView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.NonPaymentOrderModel;

import java.util.List;

public class NonPaymentOrderCallback extends HttpCallback {

    public final NonPaymentOrderPresenter presenter;

    public NonPaymentOrderCallback(NonPaymentOrderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        List<NonPaymentOrderModel.NonPaymentOrderEntity> data = ((NonPaymentOrderModel) result).getData();
        NonPaymentOrderView v = (NonPaymentOrderView) presenter.view;
        v.showNonPaymentOrders(data);
    }
}
