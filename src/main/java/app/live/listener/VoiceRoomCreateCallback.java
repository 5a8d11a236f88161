/*
 * Room-creation callback for the voice live class. Success ends the refresh indicator and then
 * signals the room is ready, and errors are ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VoiceRoomCreateCallback implements IMLVBLiveRoomListener.CreateRoomCallback {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceRoomCreateCallback(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String roomId) {
        // Refreshing ends before onRoomReady, so ready-time logic runs with the refresh state
        // already cleared.
        activity.finishRefreshing();
        activity.onRoomReady();
    }

    @Override
    public void onError(int errorCode, String errorInfo) {

    }
}
