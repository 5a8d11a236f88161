/*
 * Enter-room callback for a voice live class. On success it stops the refresh indicator and then
 * calls onRoomReady. On error it does nothing, so the refresh state stays as it was.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VoiceRoomEnterCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceRoomEnterCallback(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errInfo) {
    }

    @Override
    public void onSuccess() {
        activity.finishRefreshing();
        activity.onRoomReady();
    }
}
