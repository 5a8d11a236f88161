/*
 * Opens the audience list activity for the owner's appointment, passing its id under "key_id". The
 * owner's context must be a BaseActivity for the cast to succeed.
 */
package app.course.detail;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseAudienceActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 显示所有的观众
 */
public class AudienceClickListener extends SafeClickListener {
    public final CourseDetailAdapter owner;

    public AudienceClickListener(CourseDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) (owner.context)).startActivity(LiveCourseAudienceActivity.class, "key_id", owner.appointment.getId());
    }
}
