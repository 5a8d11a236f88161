package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.RoomInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;

/**
 * The rooms, asked for when a student connects: the class's room is played (voice class: its
 * voice channel; video class: the teacher's stream, shown as the anchors enter).
 */
public class RoomListCallback implements IMLVBLiveRoomListener.GetRoomListCallback {
    public final VoiceLiveClassAudienceActivity activity;
    public final VideoLiveClassAudienceActivity videoActivity;

    public RoomListCallback(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
        this.videoActivity = null;
    }

    public RoomListCallback(VideoLiveClassAudienceActivity activity) {
        this.activity = null;
        this.videoActivity = activity;
    }

    @Override
    public void onSuccess(ArrayList<RoomInfo> rooms) {
        if (activity != null) {
            activity.getLiveRoom().startPlay(activity.getRoomId(), activity.getRoomId(), new AudienceStartPlayCallback(this));
        } else {
            videoActivity.getLiveRoom().startPlay(videoActivity.getRoomId(), videoActivity.getRoomId(), new AudienceRoomPlayCallback(videoActivity));
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        ToastUtil.toastLongMessage(errInfo);
    }

    /** The video class's stream plays: the student may now ask for the podium, and the fee runs. */
    public static class AudienceRoomPlayCallback implements IMLVBLiveRoomListener.StartPlayCallback {
        public final VideoLiveClassAudienceActivity activity;

        public AudienceRoomPlayCallback(VideoLiveClassAudienceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {
            activity.getPodiumControls().setLinkEnabled(true);
            // As in the voice class, the first minute is charged a minute after the class plays.
            VideoLiveClassAudienceActivity.startKoufeiTimer(activity);
        }

        @Override
        public void onError(int errCode, String errInfo) {
            activity.getPodiumControls().resetControls();
            ToastUtil.toastLongMessage(errInfo);
        }
    }
}
