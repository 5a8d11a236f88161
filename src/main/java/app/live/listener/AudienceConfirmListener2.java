/*
 * Confirm-dialog listener. OK runs the audience activity's class-time validation on the activity
 * held by the given runnable, and cancel does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.base.util.ConfirmDialogListener;

public class AudienceConfirmListener2 implements ConfirmDialogListener {
    public final CourseStartedRunnable holder;

    public AudienceConfirmListener2(CourseStartedRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void okClicked() {
        VideoLiveClassAudienceActivity.validateClassTimeAction(holder.activity);
    }

    @Override
    public void cancelClicked() {

    }
}
