/*
 * When the request succeeds, the response is cast to InsertInfoResultModel and the holder
 * re-requests its follow status, so the follow state is reloaded from the server.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class ClassRefreshCallback extends HttpCallback {
    public final LiveCourseDetailHolder holder;

    public ClassRefreshCallback(LiveCourseDetailHolder holder, BaseView baseView) {
        super(baseView);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object entity) {
        InsertInfoResultModel result = (InsertInfoResultModel) entity;
        holder.requestFollowStatus();
    }
}
