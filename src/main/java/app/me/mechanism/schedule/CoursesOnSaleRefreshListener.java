package app.me.mechanism.schedule;

import app.base.util.common.PageInfo;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;

/**
 * CoursesOnSaleFragment 的下拉刷新监听。
 */
public class CoursesOnSaleRefreshListener implements d_2 {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleRefreshListener(CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 loadingHelper) {
        // The page resets to firstPage so a refresh after load-more starts from the beginning.
        // Without page info the refresh still runs.
        if (CoursesOnSaleFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = CoursesOnSaleFragment.getPageInfo(fragment);
            // 刷新时回到起始页
            pageInfo.currentPage = pageInfo.firstPage;
        }
        // The helper is stored before the request so the response handling can finish it.
        CoursesOnSaleFragment.setPageHelper(fragment, loadingHelper);
        CoursesOnSaleFragment.refreshCoursesOf(fragment);
    }
}
