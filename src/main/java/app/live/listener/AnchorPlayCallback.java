/*
 * Play callback for one remote anchor's stream on a video seat. The seat's loading indicator is
 * hidden once playback begins. A play error, or event 3005, removes the anchor given at
 * construction from the activity.
 */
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
        presenter.hideLoading();
    }
    @Override
    public void onError(int errCode, String errInfo) {
        VideoLiveSceneAnchorActivity.removeAnchorOf(activity, anchorInfo);
    }
    @Override
    public void onEvent(int event, Bundle param) {
        // Any other event code is ignored, so only 3005 leads to the same removal as onError.
        if (3005 == event) {
            VideoLiveSceneAnchorActivity.removeAnchorOf(activity, anchorInfo);
        }
    }
}
