/*
 * Opens the received-gifts activity. Unlike the audience and comment listeners, it passes the
 * whole appointment object under "key_data" rather than just its id. The owner's context must be a
 * BaseActivity.
 */
package app.course.detail;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseGiftsReceivedActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 显示收到的礼物
 */
public class GiftsReceivedClickListener extends SafeClickListener {
    public final CourseDetailAdapter owner;

    public GiftsReceivedClickListener(CourseDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) owner.context).startActivity(LiveCourseGiftsReceivedActivity.class, new ExtraEntity(
                "key_data", owner.appointment));
    }
}
