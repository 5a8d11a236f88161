/*
 * Applies a follow-status response to the lecturer detail screen: it stores the returned entity on
 * the activity, then sets the attention button's text to follow or unfollow based on that stored
 * value.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class LecturerFollowStatusCallback extends HttpCallback {
    public final UserLiveClassLecturerDetailActivity activity;

    public LecturerFollowStatusCallback(UserLiveClassLecturerDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // getData comes from JsonResult, so the entity is cast again on the next line.
        JsonResult jsonResult = (MasterFollowIsFollowModel) result;
        UserLiveClassLecturerDetailActivity.setFollowInfo(this.activity, (MasterFollowIsFollowModel.MasterFollowIsFollowEntity) jsonResult.getData());
        // A null entity counts as not followed, so the button offers to follow; the state is read
        // back from the activity, not from the local result.
        if (UserLiveClassLecturerDetailActivity.getFollowInfo(this.activity) == null || !UserLiveClassLecturerDetailActivity.getFollowInfo(this.activity).isIs_follow()) {
            CommonUtils.setButtonText(this.activity, R.string.attention, this.activity.tvAttention);
        } else {
            CommonUtils.setButtonText(this.activity, R.string.unfollow, this.activity.tvAttention);
        }
    }
}
