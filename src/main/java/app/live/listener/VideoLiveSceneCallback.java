/*
 * Completes the start request made by SceneAnchorClickListener: on success it opens the anchor
 * preview, and on failure it resets the live helper if one exists.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;

public class VideoLiveSceneCallback implements BaseVideoLiveActivity.Callback {

    public final SceneAnchorClickListener host;

    public VideoLiveSceneCallback(SceneAnchorClickListener sceneAnchorClickListener) {
        this.host = sceneAnchorClickListener;
    }

    @Override
    public void onFailed() {
        // Because of the null check, a failure when there is no helper does nothing.
        if (host.activity.getLiveHelper() != null) {
            host.activity.getLiveHelper().reset();
        }
    }

    @Override
    public void onSuccess() {
        VideoLiveSceneAnchorActivity.startAnchorPreview(host.activity);
    }
}
