/*
 * Follows playback of one remote anchor's stream for the video-class audience. Whether playback
 * begins or fails, it hides the loading indicator on the seat showing that stream. The seat may be
 * null, which is why each use is checked. Event code 3005 removes that anchor through
 * removeAnchorAction, and every other event is ignored.
 */
package app.live.listener;

import android.os.Bundle;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.live.seat.VideoSeat;

public class AudiencePlayCallback2 implements IMLVBLiveRoomListener.PlayCallback {
    public final VideoSeat callback;
    public final AnchorInfo anchorInfo;
    public final VideoLiveClassAudienceActivity activity;

    public AudiencePlayCallback2(VideoLiveClassAudienceActivity videoLiveClassAudienceActivity, VideoSeat videoSeat, AnchorInfo anchorInfo) {
        this.activity = videoLiveClassAudienceActivity;
        this.callback = videoSeat;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onBegin() {
        if (this.callback != null) {
            this.callback.hideLoading();
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        if (this.callback != null) {
            this.callback.hideLoading();
        }
    }

    @Override
    public void onEvent(int event, Bundle param) {
        if (3005 == event) {
            VideoLiveClassAudienceActivity.removeAnchorAction(this.activity, this.anchorInfo);
        }
    }
}
