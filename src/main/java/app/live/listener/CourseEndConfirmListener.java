/*
 * Handles the course-over dialog raised by CourseTimeUpTask2: OK exits the room, then opens the
 * class comment screen with the task's course id as "course_id".
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.base.util.ConfirmDialogListener;

public class CourseEndConfirmListener implements ConfirmDialogListener {

    public final CourseTimeUpTask2 owner;

    public CourseEndConfirmListener(CourseTimeUpTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        VoiceLiveClassAudienceActivity.exitRoom(owner.activity);
        // The comment screen opens only when the class entity holds a class list entry; otherwise
        // the user just leaves the room.
        if (owner.activity.getClassEntity().classListEntity != null) {
            owner.activity.startActivity(LiveClassCommentActivity.class,
                    new ExtraEntity("course_id", owner.courseId));
        }
    }

    @Override
    public void cancelClicked() {

    }
}
