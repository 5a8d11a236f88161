/*
 * Handles pull-to-refresh on the course detail screen. It keeps the refresh layout on the screen,
 * releases the live watch manager, and then requests appointment details for the screen's course
 * id.
 */
package app.live.course.detail.callback;

import app.net.ApiClient;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.player.LiveWatchManager;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;

public class CourseRefreshListener implements OnRefreshListener {
    public final LiveCourseDetailActivity2 activity;

    public CourseRefreshListener(LiveCourseDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LiveCourseDetailActivity2.setLoadCallback(activity, refreshLayout);
        LiveWatchManager.getInstance().release();
        // The reply goes to CourseAppointmentCallback, which reaches the screen through this
        // listener's activity field. The callback is built with a null view.
        ApiClient.queryAppointmentDetails(LiveCourseDetailActivity2.getCourseId(activity), new CourseAppointmentCallback(this, null));
    }
}
