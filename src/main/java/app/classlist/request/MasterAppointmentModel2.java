/*
 * Starts master-appointment and class-list requests through ApiClient. Each method returns the
 * callback it was given, typed as the DisposableObserver it must be for that return to compile.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.net.ApiClient;

import app.base.util.user.UserManager;

import io.reactivex.observers.DisposableObserver;

/**
 * 课程/直播/班级列表
 */
public class MasterAppointmentModel2 implements MasterAppointmentModelContract {

    public DisposableObserver fetchMasterAppointments(int currentPage, int pageSize, String classType,
                                       String masterId, String live_class, String status,
                                       String startAt, HttpCallback callback) {
        // getUserToken is called on the login result directly, so a user must be logged in before
        // this runs.
        ApiClient.getMasterAppointments(classType, UserManager.getLoginResult().getUserToken(),
                currentPage, pageSize, masterId, live_class, null, null, null, callback);
        return callback;
    }

    public DisposableObserver fetchClassList(String userKey, HttpCallback callback) {
        // The class-list request always sends "1" as its second argument.
        ApiClient.getClassList(userKey, "1", callback);
        return callback;
    }

}
