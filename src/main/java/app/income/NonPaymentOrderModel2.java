/*
 * Requests a user's non-payment orders filtered by a status code, passing page before limit
 * straight to queryNonPaymentOrders.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class NonPaymentOrderModel2 implements NonPaymentOrderDataSource {

    public void loadNonPaymentOrders(String userId, Integer querystatus, Integer page, Integer limit, HttpCallback callback) {
        JsonUtils.request(
            ApiClient.getService().queryNonPaymentOrders(userId, querystatus, page, limit), callback);
    }
}
