/*
 * Stop-play callback for the video scene anchor screen; both its success and error handlers are
 * empty, so stopping playback triggers no follow-up.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class VideoSceneStopCallback implements IMLVBLiveRoomListener.StopPlayCallback {

    public VideoSceneStopCallback(VideoLiveSceneAnchorActivity activity) {
    }

    @Override
    public void onSuccess() {

    }
    @Override
    public void onError(int errCode, String errInfo) {

    }
}
