/*
 * Task that calls sendRecreationRequest on the scene audience activity each time it runs; it holds
 * only that activity reference.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

public class SceneAudienceRunnable implements Runnable {

    public final VideoLiveSceneAudienceActivity activity;

    public SceneAudienceRunnable(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoLiveSceneAudienceActivity.sendRecreationRequest(activity);
    }
}
