/*
 * Runnable that calls sendJoinRequest on the video class audience activity when run, so that
 * request can be posted or scheduled for later.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

public class VideoAudienceRefreshRunnable implements Runnable {
    public final VideoLiveClassAudienceActivity activity;

    public VideoAudienceRefreshRunnable(VideoLiveClassAudienceActivity videoLiveClassAudienceActivity) {
        this.activity = videoLiveClassAudienceActivity;
    }
    @Override
    public void run() {
        VideoLiveClassAudienceActivity.sendJoinRequest(activity);
    }
}
