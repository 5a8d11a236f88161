/*
 * Toggles a scene live broadcast from the anchor's button: it ends the broadcast when the live
 * helper's status is 100, and otherwise requests STATUS_START, letting VideoLiveSceneCallback
 * either open the preview or reset the helper.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import app.ui.text.SafeClickListener;

public class SceneAnchorClickListener extends SafeClickListener {

    public final VideoLiveSceneAnchorActivity activity;

    public SceneAnchorClickListener(VideoLiveSceneAnchorActivity videoLiveSceneAnchorActivity) {
        this.activity = videoLiveSceneAnchorActivity;
    }

    @Override
    public void onSingleClick(View view) {
        // Without a session, the click is ignored.
        if (activity.getLiveHelper().session != null) {
            boolean isLiving = activity.getLiveHelper().status == 100;
            if (isLiving) {
                // The status is set to STATUS_END before onFinishing is called.
                activity.setLiveStatus(BaseVideoLiveActivity.STATUS_END);
                activity.onFinishing();
            } else {
                activity.requestLiveStatus(BaseVideoLiveActivity.STATUS_START, new VideoLiveSceneCallback(this));
            }
        }
    }
}
