/*
 * Result handler for an audience request to link with the anchor. Failure undoes the push state
 * and shows the error. Success sets pushing, labels the seat with this client's accelerate URL,
 * hides its loading view and marks the room as playing.
 */
package app.live.listener;

import android.widget.Toast;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

import app.live.seat.VideoSeat;

public class JoinAnchorResultCallback2 implements IMLVBLiveRoomListener.JoinAnchorCallback {
    public final VideoLiveClassAudienceActivity activity;
    public final VideoSeat livePlayer;

    public JoinAnchorResultCallback2(VideoLiveClassAudienceActivity activity, VideoSeat livePlayer) {
        this.activity = activity;
        this.livePlayer = livePlayer;
    }

    @Override
    public void onError(int errorCode, String errorInfo) {
        // Both pushing flags are cleared, the room helper's and then the activity's, before
        // pushing stops. That way nothing reads a stale true while teardown runs.
        activity.getRoomHelper().setPushing(false);
        VideoLiveClassAudienceActivity.setPushing(activity, false);
        VideoLiveClassAudienceActivity.stopPushingAction(activity);
        // The SDK's error text is appended to the fixed prefix in a short toast.
        Toast.makeText(activity, "连麦失败：" + errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        //开启推流
        VideoLiveClassAudienceActivity.setPushing(activity, true);
        // Once linking succeeds, stores this client's accelerate URL as the seat's label, hides its
        // loading view and marks the room as playing.
        livePlayer.label = activity.getLiveRoom().getSelfAccelerateURL();
        livePlayer.hideLoading();
        // Only set after the seat is labeled and its loading view is hidden.
        activity.setLiveState(BaseVideoLiveActivity.STATE_PLAYING);
    }
}
