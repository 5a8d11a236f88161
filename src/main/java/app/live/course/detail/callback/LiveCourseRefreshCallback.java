/*
 * After a successful follow-related request, asks the course detail activity to reload its follow
 * status. The returned model is cast but its fields are not read.
 */
package app.live.course.detail.callback;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class LiveCourseRefreshCallback extends HttpCallback {
    public final LiveCourseDetailActivity activity;

    public LiveCourseRefreshCallback(LiveCourseDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        // The reload runs on every success, whatever the response contains.
        LiveCourseDetailActivity.refreshFollowStatus(activity);
    }
}
