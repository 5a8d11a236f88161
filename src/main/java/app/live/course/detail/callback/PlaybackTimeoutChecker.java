/*
 * Posted on the app handler while a recording plays, this check caps free viewing at 30 seconds.
 * Below 30000 ms of playback position, it reposts the screen's playback runnable after 3000 ms.
 * Otherwise it pauses the player and shows a confirm dialog asking whether to keep watching, and
 * WatchRecordingDialogListener handles the answer.
 */
package app.live.course.detail.callback;

import app.net.ApiClient;
import app.base.AppContext;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;

public class PlaybackTimeoutChecker implements Runnable {
    public final LiveCourseDetailActivity activity;

    public PlaybackTimeoutChecker(LiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, a position of 12000 ms reposts the check, while 30000 ms or more shows the
        // dialog. A missing player also falls to the else branch, so the dialog appears with
        // nothing paused.
        if (null != activity.niceVideoPlayer && activity.niceVideoPlayer.getCurrentPosition() < 30 * 1000) {
            // Removing before posting keeps a single pending check even if the timer's onStart
            // posted one too.
            AppContext.handler.removeCallbacks(LiveCourseDetailActivity.getPlaybackRunnable(this.activity));
            AppContext.handler.postDelayed(LiveCourseDetailActivity.getPlaybackRunnable(this.activity), 3 * 1000);
        } else {
            //设置播放状态为暂停
            if (null != activity.niceVideoPlayer) {
                activity.niceVideoPlayer.pause();
            }
            //显示弹窗
            ApiClient.showConfirmDialog(activity, "", activity.getResources().getString(R.string.watch_recording_tip),
                    activity.getResources().getString(R.string.cancel),
                    activity.getResources().getString(R.string.sure),
                    new WatchRecordingDialogListener(this));
        }
    }
}
