/*
 * Follows playback of one anchor's stream in a seat: the seat's loading indicator is hidden when
 * playback begins or fails, and one event code removes that anchor from the scene.
 */
package app.live.listener;

import android.os.Bundle;

import app.live.seat.VideoSeat;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

/**
 * 直播会话连接事件
 */
public class LivePlayCallback implements IMLVBLiveRoomListener.PlayCallback {
    public final VideoLiveSceneAudienceActivity activity;
    public final VideoSeat callback;
    public final AnchorInfo anchorInfo;

    public LivePlayCallback(VideoLiveSceneAudienceActivity activity, VideoSeat callback, AnchorInfo anchorInfo) {
        this.activity = activity;
        this.callback = callback;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onBegin() {
        callback.hideLoading();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // errorCode and errorMsg are not used; a failure only ends the loading state.
        callback.hideLoading();
    }

    @Override
    public void onEvent(int event, Bundle param) {
        // 3005 is the only event code acted on; every other event is ignored.
        if (3005 == event) {
            VideoLiveSceneAudienceActivity.callRemoveAnchor(activity, anchorInfo);
        }
    }
}
