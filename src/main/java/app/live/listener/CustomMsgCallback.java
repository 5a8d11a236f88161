/*
 * Ends a group video chat once a room custom message has been sent. Success and error run the same
 * steps, so the activity leaves the room whether or not the message went out.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class CustomMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    public final BaseVideoChatGroupActivity activity;

    public CustomMsgCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // With no live room the activity stays open. Otherwise the order is: the activity's own
        // exitRoom, then the room's exitRoom with no callback, then finish.
        if (BaseVideoChatGroupActivity.getLiveRoom(activity) != null) {
            activity.exitRoom();
            BaseVideoChatGroupActivity.getLiveRoom(activity).exitRoom(null);
            activity.finish();
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // Same steps as onSuccess, so a failed send still closes the screen.
        if (BaseVideoChatGroupActivity.getLiveRoom(activity) != null) {
            activity.exitRoom();
            BaseVideoChatGroupActivity.getLiveRoom(activity).exitRoom(null);
            activity.finish();
        }
    }
}
