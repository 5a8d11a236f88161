/*
 * Checks whether a recording needs payment. While the player is under 30 seconds, the holder's
 * refresh task is re-posted 3 seconds later. Past that mark, the server is asked whether the user
 * must pay for the course key.
 */
package app.course.detail2;

import app.net.ApiClient;

import app.base.AppContext;

import app.common.CommonUtils;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Describe: 播放满30秒后检查是否需要付费
 */
public class WatchProgressTask implements Runnable {
    public final LiveCourseDetailHolder holder;

    public WatchProgressTask(LiveCourseDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {//播放进度不足30秒时，删除handler中的延迟任务，并重新开启一个3秒延迟的任务
        NiceVideoPlayer videoPlayer = holder.videoPlayer;
        // Example: at 12 seconds the task is reposted and runs again at about 15. A null player
        // skips the wait and goes straight to the payment check.
        if (videoPlayer != null && videoPlayer.getCurrentPosition() < 30 * 1000) {
            AppContext.handler.removeCallbacks(LiveCourseDetailHolder.getRefreshTask(holder));
            AppContext.handler.postDelayed(LiveCourseDetailHolder.getRefreshTask(holder), 3 * 1000);
            return;
        }
        //否则，检查用户是否购买视频
        ApiClient.checkNeedPayment(CommonUtils.getLoginUserId(), "watch_recording", String.valueOf(LiveCourseDetailHolder.getCourseKey(holder)),
                new PaymentCheckCallback(this, null));
    }
}
