package app.live.course.detail.callback;

import app.support.ApiClient;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;
import app.player.LiveWatchManager;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;

public class CourseRefreshListener implements d_2 {
    public final LiveCourseDetailActivity2 activity;

    public CourseRefreshListener(LiveCourseDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        LiveCourseDetailActivity2.setRefreshLayout(activity, refreshLayout);
        LiveWatchManager.getInstance().release();
        ApiClient.queryAppointmentDetails(LiveCourseDetailActivity2.getAppointmentId(activity), new CourseAppointmentCallback(this, null));
    }
}
