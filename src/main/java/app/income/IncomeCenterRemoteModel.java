package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import b.t.ApiClient;
import c.b.a.a.CommonUtils;

public class IncomeCenterRemoteModel implements IncomeCenterDataSource {

    /**
     * Always uses the current user's id from CommonUtils. It takes no id parameter.
     */
    public void loadIncomeCenter(HttpCallback callback) {
        String user_id = CommonUtils.getUserId();

        JsonUtils.request(ApiClient.getService().getIncomeCenter(user_id), callback);
    }

}
