/*
 * Requests teacher center masters for a user and count through ApiClient.getTeacherCenter, always
 * passing null first.
 */
package app.income;

import app.api.HttpCallback;
import app.net.ApiClient;

public class TeacherCenterModel implements TeacherCenterDataSource {

    public void loadTeacherCenter(String userId, Integer count, HttpCallback callback) {
        ApiClient.getTeacherCenter(null, userId, count, callback);
    }

}
