/*
 * View contract that shows non-payment orders and supplies the page number and size for each
 * request.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.NonPaymentOrderModel;

import java.util.List;

public interface NonPaymentOrderView extends BaseView {
    void showNonPaymentOrders(List<NonPaymentOrderModel.NonPaymentOrderEntity> items);

    int getCurrentPage();

    int getPageSize();
}
