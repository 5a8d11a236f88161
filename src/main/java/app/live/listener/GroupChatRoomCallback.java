/*
 * Runs when validation succeeds and puts the local user into the voice group chat room. It marks
 * the user's own seat as loading, starts local audio, attaches the room listener and enters the
 * room.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

public class GroupChatRoomCallback implements TCUtils.OnCallBack {

    public final VoiceGroupChatActivity activity;

    public GroupChatRoomCallback(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // Both the TRTC cloud and the seat manager must exist; if either is null, the room is not
        // entered.
        if(VoiceGroupChatActivity.getTrtcCloud(activity)==null) {
            return;
        }
        if(VoiceGroupChatActivity.getVideoViewManager(activity)==null) {
            return;
        }

        // The seat is looked up by the logged-in user's id as a string, and a seat must be found
        // because the result is used directly.
        VoiceGroupChatActivity.getVideoViewManager(activity).getSeat(String.valueOf(VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getUser_id())).startLoading();

        VoiceGroupChatActivity.startLocalAudio(activity);

        // 设置监听
        VoiceGroupChatActivity.getTrtcCloud(activity).setListener(VoiceGroupChatActivity.getRoomListener(activity));
        VoiceGroupChatActivity.getTrtcCloud(activity).enterRoom(VoiceGroupChatActivity.getTrtcParams(activity), 2);

    }

    @Override
    public void valdateFail() {

    }
}
