/*
 * Confirm handler that leaves the live room and then, when the class data has a list entity, opens
 * the course comment page for the course held in owner.tip.
 */
package app.live.listener;

import android.content.Intent;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;

/**
 * 确认后离开并打开课程评价页面
 */
public class CourseCommentDecisionListener implements ConfirmDialogListener {
    public final CourseTimeUpTask owner;

    public CourseCommentDecisionListener(CourseTimeUpTask owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // Leaving happens first and runs whether or not the comment page opens.
        VideoLiveClassAudienceActivity.leaveRoomAction(owner.activity);
        if (VideoLiveClassAudienceActivity.getClassData(owner.activity).classListEntity != null) {
            Intent intent = new Intent(owner.activity, LiveClassCommentActivity.class);
            intent.putExtra("course_id", owner.tip);
            owner.activity.startActivity(intent);
        }
    }

    /**
     * Cancel takes no action here, so the viewer is not taken out of the room.
     */
    @Override
    public void cancelClicked() {

    }
}
