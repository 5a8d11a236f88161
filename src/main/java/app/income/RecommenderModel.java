/*
 * Issues the recommender requests through JsonUtils.request: a user's recommender info, a page of
 * income logs and a page of recommenders.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class RecommenderModel implements RecommenderDataSource {

    public void loadRecommenderInfo(String userId, HttpCallback callback) {
        JsonUtils.request(ApiClient.getService().queryMyRecommenderInfo(userId), callback);

    }

    /**
     * Page comes before limit here and goes unchanged to the service.
     */
    public void loadIncomeLogPage(String userId, Integer page, Integer limit, HttpCallback callback) {
        JsonUtils.request(ApiClient.getService().queryRecommenderIncomeLogs(userId, page, limit), callback);

    }

    /**
     * Uses the same page-then-limit order as loadIncomeLogPage.
     */
    public void loadIncomeListPage(String userId, Integer page, Integer limit, final HttpCallback callback) {
        JsonUtils.request(ApiClient.getService().queryRecommenders(userId, page, limit), callback);

    }
}
