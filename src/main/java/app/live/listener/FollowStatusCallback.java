/*
 * Handles the follow-status reply for the voice live class: it stores the follow entity on the
 * activity, then sets the text of the TextView passed in from that stored value.
 */
package app.live.listener;

import android.widget.TextView;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;

public class FollowStatusCallback extends HttpCallback<MasterFollowIsFollowModel> {
    public final BaseVoiceLiveClassActivity activity;
    public final TextView view;

    public FollowStatusCallback(BaseVoiceLiveClassActivity activity, BaseView baseView, TextView view) {
        super(baseView);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(MasterFollowIsFollowModel result) {
        // The data is cast and stored first, so the check below reads the new value through
        // getMasterFollow; if the reply has null data, the stored value is null and the text falls
        // back to attention.
        BaseVoiceLiveClassActivity.setMasterFollow(activity, (MasterFollowIsFollowModel.MasterFollowIsFollowEntity) result.getData());
        // Followed shows the unfollow text; not followed, or no follow data, shows attention, both
        // on the view passed in.
        if (BaseVoiceLiveClassActivity.getMasterFollow(activity) != null && BaseVoiceLiveClassActivity.getMasterFollow(activity).isIs_follow()) {
            CommonUtils.setTextRes(activity, R.string.unfollow, view);
        } else {
            CommonUtils.setTextRes(activity, R.string.attention, view);
        }
    }
}
