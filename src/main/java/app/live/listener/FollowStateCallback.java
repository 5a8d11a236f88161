/*
 * HTTP callback for the follow-status request: it saves the returned follow state on the audience
 * activity and sets the follow button text from it.
 */
package app.live.listener;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class FollowStateCallback extends HttpCallback {

    public final VideoLiveClassAudienceActivity activity;
    public final TextView followView;

    public FollowStateCallback(VideoLiveClassAudienceActivity activity, BaseView mvpView, TextView followView) {
        super(mvpView);
        this.activity = activity;
        this.followView = followView;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a MasterFollowIsFollowModel, or the cast throws ClassCastException.
        JsonResult result = (MasterFollowIsFollowModel) response;
        // The entity is saved on the activity before it is read back, so the stored state and the
        // label always agree.
        VideoLiveClassAudienceActivity.setFollowEntity(activity,
                (MasterFollowIsFollowModel.MasterFollowIsFollowEntity) result.getData());
        // Only a non-null entity with is_follow true shows the unfollow text; null data falls
        // through to the attention text.
        if (VideoLiveClassAudienceActivity.getFollowEntity(activity) != null
                && VideoLiveClassAudienceActivity.getFollowEntity(activity).isIs_follow()) {
            CommonUtils.setTextById(activity, R.string.unfollow, followView);
        } else {
            CommonUtils.setTextById(activity, R.string.attention, followView);
        }
    }
}
