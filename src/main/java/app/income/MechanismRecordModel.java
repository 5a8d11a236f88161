/*
 * Sends the two mechanism record requests through JsonUtils.request. The first asks for cash
 * statistics filtered by user type, auth status, income type and an income flag. The second asks
 * for a paged list of recommenders.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class MechanismRecordModel implements MechanismRecordDataSource {

    public void loadMechanismIncome(String userId, String user_type, String authStatus, String incomeType, Boolean isIncome, HttpCallback callback) {
        JsonUtils.request(
            ApiClient.getService().queryMechanismRecommenderCash(userId, user_type, authStatus, incomeType, isIncome), callback);

    }

    /**
     * Example: count 10 and page 3 reach queryRecommendersList as 3, then 10.
     */
    public void loadMechanismIncomeLogs(String userId, String user_type, String authStatus, Integer count, Integer page, String isIncome, HttpCallback callback) {

        // the service takes the page before the page size
        JsonUtils.request(
            ApiClient.getService().queryRecommendersList(userId, user_type, authStatus, page, count, isIncome), callback);

    }
}
