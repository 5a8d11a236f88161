package app.classlist.request;

import app.api.HttpCallback;

import app.common.ApiClient;

import app.base.util.user.UserManager;

import e.a.f.c_2;

/**
 * 课程/直播/班级列表
 */
public class MasterAppointmentModel2 implements MasterAppointmentModelContract {

    /**
     * Uses the token of the current login, which must exist. The callback is returned so the
     * caller can keep it as a subscription.
     */
    public c_2 fetchMasterAppointments(int currentPage, int pageSize, String classType,
                                       String masterId, String live_class, String status,
                                       String startAt, HttpCallback callback) {
        ApiClient.getMasterAppointments(classType, UserManager.getLoginResult().getUserToken(),
                currentPage, pageSize, masterId, live_class, null, null, null, callback);
        return callback;
    }

    public c_2 fetchClassList(String userKey, HttpCallback callback) {
        ApiClient.getClassList(userKey, "1", callback);
        return callback;
    }

}
