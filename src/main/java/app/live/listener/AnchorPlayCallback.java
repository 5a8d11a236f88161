package app.live.listener;

import android.os.Bundle;

import app.live.seat.VideoSeat;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

public class AnchorPlayCallback implements IMLVBLiveRoomListener.PlayCallback {
    public final VideoLiveSceneAnchorActivity activity;
    public final VideoSeat presenter;
    public final AnchorInfo anchorInfo;

    public AnchorPlayCallback(VideoLiveSceneAnchorActivity activity, VideoSeat videoLocalSeat, AnchorInfo next) {
        this.activity = activity;
        this.presenter = videoLocalSeat;
        this.anchorInfo = next;
    }
    @Override
    public void onBegin() {
        // The seat's loading view hides as soon as playback begins.
        presenter.hideLoading();
    }
    @Override
    public void onError(int i, String str) {
        // Any play error removes this anchor from the activity.
        VideoLiveSceneAnchorActivity.removeAnchorOf(activity, anchorInfo);
    }
    @Override
    public void onEvent(int i, Bundle bundle) {
        // Event 3005 also removes the anchor, the same as an error. All other events are ignored.
        if (3005 == i) {
            VideoLiveSceneAnchorActivity.removeAnchorOf(activity, anchorInfo);
        }
    }
}
