/*
 * Runnable that, when run, shows the course-time-is-up confirm dialog with a single acknowledge
 * button.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.net.ApiClient;

public class CourseTimeUpTask2 implements Runnable {

    public final VoiceLiveClassAudienceActivity activity;
    /**
     * Read by CourseEndConfirmListener and passed on to the comment screen.
     */
    public final String courseId;

    public CourseTimeUpTask2(VoiceLiveClassAudienceActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void run() {
        // The listener receives this task so it can reach both the activity and the course id.
        ApiClient.showConfirmDialog(activity, activity.getResources().getString(R.string.Course_time_is_up),
                activity.getResources().getString(R.string.Course_end_tip),
                activity.getResources().getString(R.string.I_see), new CourseEndConfirmListener(this));
    }
}
