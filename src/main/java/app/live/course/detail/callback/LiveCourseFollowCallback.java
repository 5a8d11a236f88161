/*
 * Stores the follow state returned for the course's master on the detail activity, then updates
 * the attention button. The button reads "unfollow" when the user already follows and "attention"
 * otherwise.
 */
package app.live.course.detail.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class LiveCourseFollowCallback extends HttpCallback {
    public final LiveCourseDetailActivity activity;

    public LiveCourseFollowCallback(LiveCourseDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MasterFollowIsFollowModel.MasterFollowIsFollowEntity entity = ((MasterFollowIsFollowModel) data).getData();
        LiveCourseDetailActivity.setFollowEntity(activity, entity);
        // The entity is stored before this check, so the activity keeps the follow state even when
        // the button view is gone.
        if (activity.tvAttention == null) {
            return;
        }

        // Reads back the value just stored; true shows the unfollow text and false shows the
        // attention text.
        if (LiveCourseDetailActivity.getFollowEntity(activity).isIs_follow()) {
            CommonUtils.setText(activity, R.string.unfollow, activity.tvAttention);
        } else {
            CommonUtils.setText(activity, R.string.attention, activity.tvAttention);
        }
    }
}
