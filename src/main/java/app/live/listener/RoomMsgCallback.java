/*
 * Tears down the voice group chat once a room custom message finishes sending, whether the send
 * succeeded or failed. It calls the activity's exitRoom, then the live room's exitRoom, then
 * finish.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

/**
 * 发送自定义消息回调
 */
public class RoomMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    public final VoiceGroupChatActivity activity;

    public RoomMsgCallback(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // If the live room is already gone, none of the three calls run and the activity stays
        // open.
        if (VoiceGroupChatActivity.getLiveRoom(activity) != null) {
            activity.exitRoom();
            VoiceGroupChatActivity.getLiveRoom(activity).exitRoom(null);
            activity.finish();
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        if (VoiceGroupChatActivity.getLiveRoom(activity) != null) {
            activity.exitRoom();
            VoiceGroupChatActivity.getLiveRoom(activity).exitRoom(null);
            activity.finish();
        }
    }
}
