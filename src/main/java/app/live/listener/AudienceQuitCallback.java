/*
 * Quit-anchor callback for the live-class audience screen. Its success and error handlers are both
 * empty, so the result of leaving the anchor link triggers no further action.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class AudienceQuitCallback implements IMLVBLiveRoomListener.QuitAnchorCallback {

    public AudienceQuitCallback(VideoLiveClassAudienceActivity videoLiveClassAudienceActivity) {
    }

    @Override
    public void onError(int errCode, String errInfo) {

    }

    @Override
    public void onSuccess() {

    }
}
