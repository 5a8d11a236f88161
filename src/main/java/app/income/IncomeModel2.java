/*
 * Issues two income requests through JsonUtils.request: mechanism cash statistics for a user, and
 * a page of mechanism recommender logs.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class IncomeModel2 implements IncomeDataSource {

    public void loadIncomeStatistics(String userId, HttpCallback callback) {
        JsonUtils.request(ApiClient.getService().queryRecommenderMechanismCash(userId), callback);
    }

    /**
     * Arguments go in page-size, then page order, unchanged to the service.
     */
    public void loadMechanismIncomeLogs(String userId, Integer count, Integer page, HttpCallback callback) {
        JsonUtils.request(ApiClient.getService()
                .queryMyMechanismRecommenders(userId, count, page), callback);
    }
}
