/*
 * When run, opens a tip dialog whose three texts are read from the activity's string resources at
 * that moment, and hands the confirmation to AudienceConfirmListener2, which receives this
 * runnable and through it the activity.
 */
package app.live.listener;

import app.net.ApiClient;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

/**
 * 显示是否观看课程开始窗口
 */
public class CourseStartedRunnable implements Runnable {
    public final VideoLiveClassAudienceActivity activity;

    public CourseStartedRunnable(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.showTipDialog(activity
                , activity.getResources().getString(R.string.The_teacher_is_on)
                , activity.getResources().getString(R.string.Course_started_watch)
                , activity.getResources().getString(R.string.watch)
                , new AudienceConfirmListener2(this));
    }
}
