/*
 * Opens the comment list activity for the owner's appointment, passing its id under "key_id". The
 * owner's context must be a BaseActivity.
 */
package app.course.detail;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseCommentActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 显示所有的评论
 */
public class CommentClickListener extends SafeClickListener {
    public final CourseDetailAdapter owner;

    public CommentClickListener(CourseDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) owner.context).startActivity(LiveCourseCommentActivity.class, "key_id", owner.appointment.getId());
    }
}
