package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import network.api.ApiClient;

public class IncomeModelImpl implements IncomeModel3 {

    public void fetchInfo(String userId, HttpCallback callback) {

        JsonUtils.subscribe(ApiClient.getInstance().queryIncomeInfo(userId), callback);

    }

    /**
     * Page size and page number go unchanged to queryIncomeLogs; the callback receives the result.
     */
    public void fetchPagedInfo(String userId, Integer pageSize, Integer currentPage, HttpCallback callback) {

        JsonUtils.subscribe(ApiClient.getInstance().queryIncomeLogs(userId, pageSize, currentPage), callback);

    }

}
