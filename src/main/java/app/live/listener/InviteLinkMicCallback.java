/*
 * Receives the outcome of the anchor's link-mic invitation to one user and reports it as a long
 * toast. Each of the four outcomes first clears the activity's inviting flag, so the flag never
 * stays set once an answer, timeout or error arrives.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class InviteLinkMicCallback implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {

    public final VideoLiveClassAnchorActivity activity;
    /**
     * The invited user, used only to build the acceptance message.
     */
    public final UserInfoEntity userEntity;

    public InviteLinkMicCallback(VideoLiveClassAnchorActivity activity, UserInfoEntity userEntity) {
        this.activity = activity;
        this.userEntity = userEntity;
    }

    @Override
    public void onAccept() {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
        // The message is the user's display text resolved from nickname and user id, followed by
        // the invitation response string.
        ToastUtil.toastLongMessage(VideoLiveClassAnchorActivity.resolveTextFor(activity, userEntity.getNick_name(), userEntity.getUser_id()) + activity.getResources().getString(R.string.invitation_respose));
    }

    @Override
    public void onReject(String reason) {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
        // Reject and error toast the text the room SDK supplies, not a local string.
        ToastUtil.toastLongMessage(reason);
    }

    @Override
    public void onTimeOut() {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
        ToastUtil.toastLongMessage(activity.getResources().getString(R.string.invate_linkmai_request_timeout));
    }

    @Override
    public void onError(int errCode, String errInfo) {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
        ToastUtil.toastLongMessage(errInfo);
    }
}
