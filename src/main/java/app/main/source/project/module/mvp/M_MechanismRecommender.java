package app.main.source.project.module.mvp;

import app.api.HttpCallback;
import app.base.mvp.BaseModel;
import app.net.ApiClient;

/**
 * Model of the agency referral centre: loads the mechanism recommender's info by its id.
 */
public class M_MechanismRecommender implements BaseModel {

    public void getRecommenderInfo(String recommenderId, HttpCallback callback) {
        ApiClient.request(ApiClient.getService().queryMyRecommenderInfo(recommenderId), callback);
    }
}
