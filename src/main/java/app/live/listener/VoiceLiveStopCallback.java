/*
 * Stop-play callback for the voice class anchor screen; its success and error handlers are both
 * empty, so the outcome of stopping playback is not acted on.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VoiceLiveStopCallback implements IMLVBLiveRoomListener.StopPlayCallback {

    public VoiceLiveStopCallback(VoiceLiveClassAnchorActivity activity) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int errCode, String errInfo) {
    }
}
