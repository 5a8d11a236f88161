/*
 * Stop-play callback for the scene audience screen. Its success and error handlers are both empty,
 * so stopping playback triggers no further action here, whatever the result.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class ScenePlayStopCallback implements IMLVBLiveRoomListener.StopPlayCallback {

    public ScenePlayStopCallback(VideoLiveSceneAudienceActivity videoLiveSceneAudienceActivity) {
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }

    @Override
    public void onSuccess() {

    }
}
