/*
 * Reports the result of starting playback to the voice-class audience activity, reached through
 * the owning RoomListCallback. Success starts the voice channel, sets play state 100 and calls
 * scheduleKoufeiStop. Failure sets play state 101 and shows the error text in a long toast.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AudienceStartPlayCallback implements IMLVBLiveRoomListener.StartPlayCallback {
    public final RoomListCallback owner;

    public AudienceStartPlayCallback(RoomListCallback roomListCallback) {
        this.owner = roomListCallback;
    }

    @Override
    public void onSuccess() {
        this.owner.activity.startVoiceChannel();
        this.owner.activity.getAudienceHelper().setPlayState(100);
        VoiceLiveClassAudienceActivity.scheduleKoufeiStop(this.owner.activity);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        this.owner.activity.getAudienceHelper().setPlayState(101);
        ToastUtil.toastLongMessage(errInfo);
    }
}
