/*
 * Fetches earnings for the current user through queryMyEarnings, taking the id from CommonUtils
 * rather than from the caller.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;
import app.common.CommonUtils;

public class IncomeCenterRemoteModel implements IncomeCenterDataSource {

    public void loadIncomeCenter(HttpCallback callback) {
        String user_id = CommonUtils.getUserIdString();

        JsonUtils.request(ApiClient.getService().queryMyEarnings(user_id), callback);
    }

}
