/*
 * Result callback for sending a custom room message; it keeps the message text so the text can be
 * added to the chat.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class SendCustomMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {

    public final VideoLiveSceneAudienceActivity activity;
    public final String message;
    
    public SendCustomMsgCallback(VideoLiveSceneAudienceActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onSuccess() {
        // The message joins the chat only after the send succeeds; on error nothing is shown.
        activity.appendChatMessage(message);
    }
}
