/* Stand-in for TRTC (Tencent's real-time video SDK, not served): the calls the app makes; TRTCCloudImpl does the work. */
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The real TRTCCloud declares many more methods than these, such as startPublishing and
 * sendCustomCmdMsg; this stub has only the ones listed here.
 */
public abstract class TRTCCloud {
    public static TRTCCloud sharedInstance(Context context) {
        return TRTCCloudImpl.sharedInstance(context);
    }

    public static void destroySharedInstance() {
        TRTCCloudImpl.destroySharedInstance();
    }

    public abstract void setListener(TRTCCloudListener listener);

    public abstract void enterRoom(TRTCCloudDef.TRTCParams params, int scene);

    public abstract void exitRoom();

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract void startLocalAudio();

    public abstract void stopLocalAudio();

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void startRemoteView(String userId, TXCloudVideoView view);

    public abstract void stopRemoteView(String userId);

    public abstract void startRemoteSubStreamView(String userId, TXCloudVideoView view);

    public abstract void stopRemoteSubStreamView(String userId);

    public abstract void setRemoteViewFillMode(String userId, int mode);

    public abstract void setLocalViewFillMode(int mode);

    public abstract void setAudioRoute(int route);

    public abstract void switchCamera();

    public abstract void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param);

    public abstract void setGSensorMode(int mode);

    public abstract void setWatermark(Bitmap image, int streamType, float x, float y, float width);

    public abstract void enableAudioEarMonitoring(boolean enable);

    public abstract String callExperimentalAPI(String jsonStr);

    /** Stops (or resumes) playing one remote user's sound. */
    public abstract void muteRemoteAudio(String userId, boolean mute);
}
