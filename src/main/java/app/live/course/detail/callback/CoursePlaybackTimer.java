/*
 * Ties the screen's playback check runnable to the player's state on the shared app handler.
 * Starting playback schedules the runnable 3000 ms later, and pausing or stopping cancels it.
 */
package app.live.course.detail.callback;

import app.base.AppContext;
import app.player.PlaybackListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;

public class CoursePlaybackTimer extends PlaybackListener {
    public final LiveCourseDetailActivity activity;

    public CoursePlaybackTimer(LiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        AppContext.handler.removeCallbacks(LiveCourseDetailActivity.getPlaybackRunnable(activity));
    }

    @Override
    public void onStart() {
        // Removing before posting means repeated starts leave at most one pending run instead of
        // stacking several.
        AppContext.handler.removeCallbacks(LiveCourseDetailActivity.getPlaybackRunnable(activity));
        AppContext.handler.postDelayed(LiveCourseDetailActivity.getPlaybackRunnable(activity), 3 * 1000);
    }

    @Override
    public void onStop() {
        AppContext.handler.removeCallbacks(LiveCourseDetailActivity.getPlaybackRunnable(activity));
    }
}
