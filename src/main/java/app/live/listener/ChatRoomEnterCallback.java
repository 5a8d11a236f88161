/*
 * Runs when validation succeeds and brings the local user into the video chat room. It marks the
 * user's own seat as loading, starts the local camera preview in that seat's video view and sets
 * the fill modes for the local and remote views. It then attaches the room listener and enters the
 * room.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

import app.live.seat.SeatView;

public class ChatRoomEnterCallback implements TCUtils.OnCallBack {

    public final BaseVideoChatGroupActivity activity;
    /**
     * Id of the remote user whose view fill mode is set; it is passed to the SDK as a string.
     */
    public final Integer userId;

    public ChatRoomEnterCallback(BaseVideoChatGroupActivity activity, Integer userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void valdateSuccess() {
        //检查通过才能开启视频推流和订阅显示
        if(BaseVideoChatGroupActivity.getTrtcCloud(activity)==null) {
            // Without a TRTC cloud instance nothing is started and the room is not entered.
            return;
        }
        // A seat for the logged-in user's id must already exist, because its loading state and
        // video view are used directly.
        SeatView localSeat = activity.getMemberViewManager().getSeat(String.valueOf(BaseVideoChatGroupActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()));

        localSeat.startLoading();
        //开启视频
        BaseVideoChatGroupActivity.startLocalPreview(activity, true, localSeat.videoView);

        //设置视频大画面铺满
        BaseVideoChatGroupActivity.getTrtcCloud(activity).setLocalViewFillMode(0);

        //设置视频大画面
        BaseVideoChatGroupActivity.getTrtcCloud(activity).setRemoteViewFillMode(String.valueOf(userId), 0);

        // 设置监听
        BaseVideoChatGroupActivity.getTrtcCloud(activity).setListener(BaseVideoChatGroupActivity.getRoomListener(activity));
        // The listener is attached before enterRoom, so that events raised while entering reach
        // it.
        BaseVideoChatGroupActivity.getTrtcCloud(activity).enterRoom(BaseVideoChatGroupActivity.getTrtcParams(activity), 0);

    }

    @Override
    public void valdateFail() {

    }
}
