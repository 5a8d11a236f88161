/*
 * Requests a page of teacher classes through ApiClient.getMasterAppointments, adding the user's
 * token from UserManager and the client type from CommonUtils. It returns the given callback as
 * its DisposableObserver.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.net.ApiClient;

import app.common.CommonUtils;

import app.base.util.user.UserManager;

import io.reactivex.observers.DisposableObserver;

/**
 * 课程/直播/班级列表
 */
public class TeacherClassListModel implements TeacherClassListModelContract {

    /**
     * 课程/直播/班级列表
     *
     * @param classType 分类
     * @param userId
     * @param live_class 课程类型
     * @param status 课程状态
     * @param createdAt 课程开始时间
     * @param callback
     */
    public DisposableObserver fetchTeacherClasses(int currentPage, int pageSize, String classType,
                                   String userId, String live_class, String status,
                                   String createdAt, HttpCallback callback) {
        // Unlike MasterAppointmentModel2, this call forwards status and createdAt and adds the
        // client type. getUserToken needs a logged-in user.
        ApiClient.getMasterAppointments(classType, UserManager.getLoginResult().getUserToken(),
                currentPage, pageSize, userId, live_class, status, createdAt, CommonUtils.getClientType(), callback);
        return callback;
    }

}
