/*
 * Callback of the recording permission check for the class anchor. On success, playback is
 * prepared and the control bar's interrupted state is cleared. On failure, the bar is set to
 * interrupted.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

/** Camera and microphone allowed: the interrupted class shows the teacher's camera again. */
public class RecordPermissionCallback implements TCUtils.OnCallBack {
    public final VideoLiveClassAnchorActivity activity;

    public RecordPermissionCallback(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        activity.preparePlayback();
        activity.getClassControlBar().setInterrupted(false);
    }

    @Override
    public void valdateFail() {
        activity.getClassControlBar().setInterrupted(true);
    }
}
