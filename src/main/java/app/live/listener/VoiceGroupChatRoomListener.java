/*
 * Live room listener for the voice group chat that overrides only custom room messages. It passes
 * every field unchanged to the activity's static forwardRecvRoomCustomMsg; all other events keep
 * MyIMLVBLiveRoomListener's behaviour.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.qcloud.tim.liteavsdk.MyIMLVBLiveRoomListener;

public class VoiceGroupChatRoomListener extends MyIMLVBLiveRoomListener {
    public final VoiceGroupChatActivity activity;
    public VoiceGroupChatRoomListener(VoiceGroupChatActivity voiceGroupChatActivity) {
        this.activity = voiceGroupChatActivity;
    }
    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmdId, String message) {
        VoiceGroupChatActivity.forwardRecvRoomCustomMsg(this.activity, roomId, userId, userName, userAvatar, cmdId, message);
    }

}
