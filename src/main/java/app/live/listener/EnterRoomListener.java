/*
 * Reacts to entering a live room in the same way CreateRoomListener reacts to creating one: it
 * marks the room ready, then refreshes room info, and it ignores errors.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class EnterRoomListener implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final BaseVideoLiveActivity activity;

    public EnterRoomListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.onRoomReady();
        activity.refreshRoomInfo();
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }
}
