/*
 * Send callback for a chat-group custom room message. Only after the room confirms the send is the
 * text added to the activity's chat under the current user's id; on error nothing is shown.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class ChatGroupSendCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    public final VideoChatGroupActivity activity;
    public final String content;

    public ChatGroupSendCallback(VideoChatGroupActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onError(int errCode, String errInfo) {
    }

    @Override
    public void onSuccess() {
        VideoChatGroupActivity.sendUserChatMessage(activity, String.valueOf(activity.getLoginResult().getUserInfoEntity().getUser_id()), content);
    }
}
