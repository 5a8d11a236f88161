package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.net.ApiClient;

/** The class ended: the student is asked whether to leave and comment on the course (tip: its id). */
public class CourseTimeUpTask implements Runnable {
    public final VideoLiveClassAudienceActivity activity;
    public final String tip;

    public CourseTimeUpTask(VideoLiveClassAudienceActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void run() {
        ApiClient.showConfirmDialog(activity, "",
                activity.getResources().getString(R.string.The_current_course_has_ended),
                activity.getResources().getString(R.string.Think_again),
                activity.getResources().getString(R.string.sure),
                new CourseCommentDecisionListener(this));
    }
}
