/*
 * Stop-play callback whose success and error handlers are both empty, so stopping playback with it
 * triggers no further action; the constructor ignores its activity argument.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VoiceAudienceStopPlayCallback implements IMLVBLiveRoomListener.StopPlayCallback {
    public VoiceAudienceStopPlayCallback(VoiceLiveClassAudienceActivity voiceLiveClassAudienceActivity) {
    }
    @Override
    public void onError(int errCode, String errInfo) {
    }
    @Override
    public void onSuccess() {
    }
}
