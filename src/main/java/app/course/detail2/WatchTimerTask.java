/*
 * Drives the holder's refresh task on the shared AppContext handler from playback events. Starting
 * playback schedules the task 3 seconds out, while pausing or stopping cancels it.
 */
package app.course.detail2;

import app.base.AppContext;

import app.player.PlaybackListener;

/**
 * Describe: 根据播放状态开启或移除观看进度检查任务
 */
public class WatchTimerTask extends PlaybackListener {

    public final LiveCourseDetailHolder holder;

    public WatchTimerTask(LiveCourseDetailHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onPause() {//移除进度检查任务
        AppContext.handler.removeCallbacks(LiveCourseDetailHolder.getRefreshTask(holder));
    }

    @Override
    public void onStart() {//移除原任务，3秒后重新检查进度
        // Removing before posting leaves at most one pending copy of the task, however often
        // onStart fires.
        AppContext.handler.removeCallbacks(LiveCourseDetailHolder.getRefreshTask(holder));
        AppContext.handler.postDelayed(LiveCourseDetailHolder.getRefreshTask(holder), 3 * 1000);
    }

    @Override
    public void onStop() {
        AppContext.handler.removeCallbacks(LiveCourseDetailHolder.getRefreshTask(holder));
    }
}
