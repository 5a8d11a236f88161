/*
 * Reacts to live-room creation: on success it tells the video live activity that the room is ready
 * and then refreshes its room info; the error callback does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class CreateRoomListener implements IMLVBLiveRoomListener.CreateRoomCallback {
    public final BaseVideoLiveActivity activity;

    public CreateRoomListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String roomId) {
        activity.onRoomReady();
        activity.refreshRoomInfo();
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }
}
