/*
 * Result callback for sending a custom room message: on success, the message text kept at
 * construction goes to the activity's onMessageSent, and errors are ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class LiveRoomMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {

    public final BaseVideoLiveActivity activity;
    public final String message;

    public LiveRoomMsgCallback(BaseVideoLiveActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        activity.onMessageSent(this.message);
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }
}
