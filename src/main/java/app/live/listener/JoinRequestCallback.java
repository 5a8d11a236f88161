/*
 * Reports the outcome of the anchor's invitation for a student to join the mic, as long toasts.
 * Acceptance and timeout show fixed messages; rejection and errors show the reason or error text
 * supplied by the SDK.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class JoinRequestCallback implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public JoinRequestCallback(VideoLiveSceneAnchorActivity activity) {

    }

    @Override
    public void onAccept() {
        ToastUtil.toastLongMessage("学生同意您的邀请");
    }

    @Override
    public void onReject(String reason) {
        ToastUtil.toastLongMessage(reason);
    }

    @Override
    public void onTimeOut() {
        ToastUtil.toastLongMessage("连麦请求超时，该学生没有做出回应");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtil.toastLongMessage(errorMsg);
    }
}
