/*
 * Passes the room's custom messages on to the video chat group screen, with every argument
 * unchanged. Only this callback is overridden; the others keep MyIMLVBLiveRoomListener's
 * behaviour.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.tencent.qcloud.tim.liteavsdk.MyIMLVBLiveRoomListener;

/** The video chat group's room messages go to the screen (chat, entries, gifts). */
public class ChatRoomListener extends MyIMLVBLiveRoomListener {
    public final BaseVideoChatGroupActivity activity;

    public ChatRoomListener(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        activity.doRecvRoomCustomMsg(roomId, userId, userName, userAvatar, cmd, message);
    }
}
