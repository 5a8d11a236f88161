/*
 * Receives the answer to the voice-class anchor's seat invitation for one user. Each of the four
 * outcomes first calls setLinking(activity, false) and then shows a long toast. The toast holds
 * the user's nickname with the response text, the refusal reason, the timeout text or the error
 * info.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * The invited member's answer to taking a voice seat: every outcome ends the invitation; an
 * acceptance, refusal, timeout or error is shown.
 */
public class InviteJoinAnchorCallback implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public final VoiceLiveClassAnchorActivity activity;
    public final UserInfoEntity user;

    public InviteJoinAnchorCallback(VoiceLiveClassAnchorActivity activity, UserInfoEntity user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onAccept() {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        // Only the acceptance builds its text from the stored user; the other outcomes use text
        // from the SDK or from resources.
        ToastUtil.toastLongMessage(user.getNick_name() + activity.getResources().getString(R.string.invitation_respose));
    }

    @Override
    public void onReject(String reason) {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        ToastUtil.toastLongMessage(reason);
    }

    @Override
    public void onTimeOut() {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        ToastUtil.toastLongMessage(activity.getResources().getString(R.string.invate_linkmai_request_timeout));
    }

    @Override
    public void onError(int errCode, String errInfo) {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        ToastUtil.toastLongMessage(errInfo);
    }
}
