package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

/**
 * Room-entry result handler for the video group screen; success prepares the message list using
 * the activity's rvMsg and smartRefreshLayout.
 */
public class RoomEnterCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final BaseVideoChatGroupActivity activity;

    public RoomEnterCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        //进入房间后初始化消息列表
        activity.setupList(activity.rvMsg, activity.smartRefreshLayout);
    }

    /**
     * Errors are ignored, so after a failed entry the message list is not set up.
     */
    @Override
    public void onError(int errorCode, String errorInfo) {
    }
}
