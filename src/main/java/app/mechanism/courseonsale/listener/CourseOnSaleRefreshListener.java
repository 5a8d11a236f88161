/*
 * Handles pull-to-refresh on the course-on-sale detail screen. The refresh layout is handed to the
 * activity, and then the course detail is requested again.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseOnSaleRefreshListener implements OnRefreshListener {

    public final CourseOnSaleDetailActivity activity;

    public CourseOnSaleRefreshListener(CourseOnSaleDetailActivity activity) {this.activity = activity;}

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        // The layout is stored first so it is already in place when the reload starts.
        activity.setLoadingDialog(loadingHelper);
        activity.reloadCourseDetail();
    }
}
