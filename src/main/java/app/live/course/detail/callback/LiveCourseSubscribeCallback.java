/*
 * Tells the user the subscription worked by showing a success toast on the course detail screen
 * when the subscribe request returns successfully.
 */
package app.live.course.detail.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class LiveCourseSubscribeCallback extends HttpCallback {
    public final LiveCourseDetailActivity activity;

    public LiveCourseSubscribeCallback(LiveCourseDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        // The activity is passed both as the context and as the last argument of the toast helper.
        CommonUtils.showToast(activity, R.string.Subscription_successfully, activity);
    }
}
