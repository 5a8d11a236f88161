/*
 * Shows a prompt on the video-class audience screen saying the teacher has left, with a single
 * acknowledge button. The button's result goes to a TeacherLeaveDialogListener that is given this
 * runnable.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.net.ApiClient;

public class TeacherLeaveTipRunnable implements Runnable {
    public final VideoLiveClassAudienceActivity activity;

    public TeacherLeaveTipRunnable(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.showDialog(activity, activity.getResources().getString(R.string.prompting), activity.getResources().getString(R.string.teacher_leave_tip), activity.getResources().getString(R.string.I_see), new TeacherLeaveDialogListener(this));
    }
}
