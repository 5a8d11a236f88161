/*
 * Keeps a reference to the video-class anchor activity and declares no methods of its own.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

import app.classroom.ui.MarkerInterface2;

public class VideoClassAnchorListener implements MarkerInterface2 {
    public final VideoLiveClassAnchorActivity activity;

    public VideoClassAnchorListener(VideoLiveClassAnchorActivity videoLiveClassAnchorActivity) {
        this.activity = videoLiveClassAnchorActivity;
    }
}
