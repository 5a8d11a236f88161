/*
 * After a custom room message is sent successfully, echoes it into the local chat through
 * VoiceGroupChatActivity.forwardChatMessage with the logged-in user's id, nickname and avatar. A
 * message appears locally only after the SDK reports the send as done.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class SendRoomMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {

    public final VoiceGroupChatActivity activity;
    public final String message;

    public SendRoomMsgCallback(VoiceGroupChatActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        // The id and the nickname are converted with String.valueOf, so a null nickname arrives as
        // the text "null".
        VoiceGroupChatActivity.forwardChatMessage(activity
                ,String.valueOf(VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getUser_id())
                ,String.valueOf(VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getNick_name())
                ,VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getAvatar()
                ,message);
    }

    /**
     * On failure the message is not shown locally and no error is reported.
     */
    @Override
    public void onError(int errCode, String errInfo) {

    }
}
