package app.income;

import app.api.HttpCallback;
import b.t.ApiClient;

public class HotMoneyModel implements HotMoneyDataSource {


    /**
     * Sends fixed arguments only, with no user id or paging.
     */
    public void loadHotMoney(HttpCallback callback) {
        ApiClient.request("getmoney_hot", "1", (e.a.f.c_2) callback);
    }

}
