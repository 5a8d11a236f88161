/*
 * Requests banners via ApiClient.getBanners for the fixed key getmoney_hot, reporting to the
 * callback.
 */
package app.income;

import app.api.HttpCallback;
import app.net.ApiClient;

public class HotMoneyModel implements HotMoneyDataSource {


    public void loadHotMoney(HttpCallback callback) {
        ApiClient.getBanners("getmoney_hot", "1", callback);
    }

}
