package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * The answer of the first waiting student, invited onto the freed mic: every outcome ends the
 * invitation; a refusal, timeout or error is shown.
 */
public class JoinAnchorCallback implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public final VideoLiveClassAnchorActivity activity;

    public JoinAnchorCallback(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
    }

    @Override
    public void onReject(String reason) {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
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
