/*
 * Issues the income network requests: each method builds a call on the shared ApiClient and hands
 * it with the given callback to JsonUtils.subscribe, so results arrive through the callback, not a
 * return value.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class IncomeModelImpl implements IncomeModel3 {

    public void loadIncomeStatistics(String userId, HttpCallback callback) {

        JsonUtils.subscribe(ApiClient.getInstance().queryRecommenderCashDetails(userId), callback);

    }

    public void fetchPagedInfo(String userId, Integer pageSize, Integer currentPage, HttpCallback callback) {

        JsonUtils.subscribe(ApiClient.getInstance().queryMyMechanismRecommenderList(userId, pageSize, currentPage), callback);

    }

}
