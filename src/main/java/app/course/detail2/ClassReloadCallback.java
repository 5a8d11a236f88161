/*
 * On success the response is cast to InsertInfoResultModel and the holder asks the server for its
 * follow status again, refreshing the follow button after the change.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class ClassReloadCallback extends HttpCallback {
    public final LiveCourseDetailHolder holder;

    public ClassReloadCallback(LiveCourseDetailHolder holder, BaseView baseView) {
        super(baseView);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object entity) {
        InsertInfoResultModel result = (InsertInfoResultModel) entity;
        holder.requestFollowStatus();
    }
}
