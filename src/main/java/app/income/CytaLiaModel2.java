/*
 * Fetches a user's CytaLia data by passing queryMyStudyCore to JsonUtils.request, which reports to
 * the given callback.
 */
package app.income;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class CytaLiaModel2 implements CytaLiaDataSource {

    public void loadCytaLia(String userId, HttpCallback callback) {

        JsonUtils.request(ApiClient.getService().queryMyStudyCore(userId), callback);
    }
}
