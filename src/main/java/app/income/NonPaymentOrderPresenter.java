/*
 * Loads one page of non-payment orders for the attached view, reading page and size from the view
 * and fixing the status filter.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class NonPaymentOrderPresenter extends BasePresenter implements NonPaymentPresenterContract {

    @Override
    public BaseModel createModel() {
        return new NonPaymentOrderModel2();
    }

    public void loadNonPaymentOrders(String userId) {
        // When no view is attached, nothing is requested.
        if (!isViewAttached()) return;

        NonPaymentOrderModel2 orderModel = (NonPaymentOrderModel2) model;

        // The status filter is fixed here, so callers cannot choose another.
        Integer status = 4;
        Integer page = ((NonPaymentOrderView) view).getCurrentPage();
        Integer limit = ((NonPaymentOrderView) view).getPageSize();

        NonPaymentOrderCallback callback = new NonPaymentOrderCallback(this, view);

        orderModel.loadNonPaymentOrders(userId, status, page, limit, callback);

    }

}
