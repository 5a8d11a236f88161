/*
 * Keeps the text of a custom room message until the send completes, then hands it to
 * onRoomMessageSent of the voice live activity; this callback does nothing when a send fails.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class SendRoomMsgCallback2 implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    public final BaseVoiceLiveClassActivity activity;
    public final String message;

    public SendRoomMsgCallback2(BaseVoiceLiveClassActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        activity.onRoomMessageSent(message);
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }
}
