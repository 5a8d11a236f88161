/*
 * Issues the course-detail network calls, each ending in the callback it is given. Gift orders go
 * through an ApiClient helper, while comments and class records are apiService queries run by
 * JsonUtils.request.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.base.util.JsonUtils;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.MasterCommentModel;

/**
 * 课程详情评价和记录
 */
public class CourseDataModel implements CoursePageModel {

    public void requestGiftOrders(Integer currentPage, Integer pageSize, String action, Integer type,
                                  String target, String targetId, String startAt, String endAt, HttpCallback callback) {
        // The first argument is null, and the rest are forwarded in the order received.
        ApiClient.getGiftOrders(null, currentPage, pageSize, action, type, target, targetId, startAt, endAt, callback);
    }

    public void requestComments(int currentPage, int pageSize, String classId, int type, HttpCallback<MasterCommentModel> callback) {
        // The third query argument is always null and the last is always 0.
        JsonUtils.request(ApiClient.apiService().queryMasterComments(currentPage, pageSize, null, classId, 0), callback);
    }

    public void requestClassRecords(String classId, Integer pageSize, Integer currentPage, HttpCallback callback) {
        JsonUtils.request(ApiClient.apiService().queryClassRecordHistoryByCurriculum(classId, pageSize, currentPage), callback);
    }

}
