/*
 * Callback for quitting the anchor link in the video scene audience screen; both success and error
 * are ignored, so the quit result changes nothing here.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class QuitAnchorIgnoreCallback implements IMLVBLiveRoomListener.QuitAnchorCallback {

    public QuitAnchorIgnoreCallback(VideoLiveSceneAudienceActivity activity) {
        
    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onSuccess() {

    }
}
