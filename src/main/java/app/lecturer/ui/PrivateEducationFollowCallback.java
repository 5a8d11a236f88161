/*
 * Applies a follow-status response to the private-education detail screen: it stores the entity on
 * the activity, then gives the attention button a blue icon and text that match the follow state.
 */
package app.lecturer.ui;

import android.graphics.drawable.Drawable;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.BaseView;

public class PrivateEducationFollowCallback extends HttpCallback {
    public final UserPrivateEducationDetailActivity activity;

    public PrivateEducationFollowCallback(UserPrivateEducationDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JsonResult jsonResult = (MasterFollowIsFollowModel) result;
        // The entity is stored before the check, so the activity keeps the latest state, and the
        // check below reads it back from there.
        UserPrivateEducationDetailActivity.setFollowInfo(this.activity, (MasterFollowIsFollowModel.MasterFollowIsFollowEntity) jsonResult.getData());
        // A null entity throws here, because isIs_follow is called on it directly.
        if (UserPrivateEducationDetailActivity.getFollowInfo(this.activity).isIs_follow()) {
            Drawable drawable = ImageUtil.getDrawable(this.activity, R.mipmap.follow_blue);
            JsonUtils.setTextViewDrawable(this.activity.tvAttention, drawable);
            CommonUtils.setButtonText(this.activity, R.string.unfollow, this.activity.tvAttention);
            // Returning here keeps the not-followed branch below from overwriting the followed
            // icon and text.
            return;
        }
        // Not followed: the unfollow icon is shown alongside the follow text.
        Drawable drawable = ImageUtil.getDrawable(this.activity, R.mipmap.unfollow_blue);
        JsonUtils.setTextViewDrawable(this.activity.tvAttention, drawable);
        CommonUtils.setButtonText(this.activity, R.string.attention, this.activity.tvAttention);
    }
}
