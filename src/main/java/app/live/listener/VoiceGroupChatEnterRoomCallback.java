/*
 * Callback for entering a voice group chat room. When the live room reports success, the
 * activity's message list is set up on its rvMsg and smartRefreshLayout. onError takes no action,
 * so a failed entry leaves the list unset.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VoiceGroupChatEnterRoomCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final VoiceGroupChatActivity activity;
    public VoiceGroupChatEnterRoomCallback(VoiceGroupChatActivity voiceGroupChatActivity) {
        this.activity = voiceGroupChatActivity;
    }
    @Override
    public void onSuccess() {
        VoiceGroupChatActivity.initMessageList(this.activity, this.activity.rvMsg, this.activity.smartRefreshLayout);
    }
    @Override
    public void onError(int errorCode, String errorInfo) {
    }
}
