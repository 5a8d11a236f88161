/*
 * Turns a fetched user profile into a detail dialog on the audience screen, replacing whatever
 * detail dialog the activity already holds.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

/**
 * 加载直播间用户详细信息
 */
public class AudienceUserInfoCallback extends HttpCallback<UserInfoModel> {
    public final VoiceLiveClassAudienceActivity activity;
    public final int index;
    public final String sessionId;

    /** The member's id (the session id the request was made for). */
    public final String userId;

    /**
     * The sessionId argument is stored twice, as sessionId and as userId, so those two fields
     * always hold the same value.
     */
    public AudienceUserInfoCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, int index, String sessionId) {
        super(baseView);
        this.activity = activity;
        this.index = index;
        this.sessionId = sessionId;
        this.userId = sessionId;
    }

    @Override
    public void onSuccess(UserInfoModel model) {
        UserInfoEntity userInfo = model.getData();
        // A reply without data shows nothing and leaves any current dialog in place.
        if (userInfo != null) {
            // Dismissing the old dialog before storing the new one keeps a previous detail dialog
            // from staying open under the new one.
            if (VoiceLiveClassAudienceActivity.getUserDetailDialog(activity) != null && VoiceLiveClassAudienceActivity.getUserDetailDialog(activity).isShowing()) {
                VoiceLiveClassAudienceActivity.getUserDetailDialog(activity).dismiss();
            }
            // The new dialog receives this callback, so it can read index, sessionId and userId
            // from here.
            VoiceLiveClassAudienceActivity.setUserDetailDialog(activity, new ViewHolder(this, activity, userInfo));
            if (VoiceLiveClassAudienceActivity.getUserDetailDialog(activity) != null) {
                // 0.936 is the width ratio handed to the dialog, and a tap outside the dialog
                // cancels it.
                VoiceLiveClassAudienceActivity.getUserDetailDialog(activity).setWidthRatio(0.936f);
                VoiceLiveClassAudienceActivity.getUserDetailDialog(activity).cancelOnTouchOutside = true;
                VoiceLiveClassAudienceActivity.getUserDetailDialog(activity).show();
            }
        }
    }
}
