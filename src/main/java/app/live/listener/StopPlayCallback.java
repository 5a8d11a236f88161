/*
 * Handles the SDK's stop-play result for the anchor's video class. Success empties the activity's
 * anchor list, and failure shows the SDK's error text as a long toast.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/** The class stopped: the linked students' streams stop playing; a failure is shown. */
public class StopPlayCallback implements IMLVBLiveRoomListener.StopPlayCallback {
    public final VideoLiveClassAnchorActivity activity;

    public StopPlayCallback(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A null list is skipped, not created. The list is emptied, not replaced, so other holders
        // of it see it empty.
        if (activity.anchorList != null) {
            activity.anchorList.clear();
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        ToastUtil.toastLongMessage(errInfo);
    }
}
