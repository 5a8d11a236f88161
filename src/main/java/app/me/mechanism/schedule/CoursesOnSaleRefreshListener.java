/*
 * Pull-to-refresh handler for CoursesOnSaleFragment. It resets the page info to its first page
 * when present, stores the layout as the page helper, then triggers refreshCoursesOf.
 */
package app.me.mechanism.schedule;

import app.base.util.manager.PageInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;

/**
 * CoursesOnSaleFragment 的下拉刷新监听。
 */
public class CoursesOnSaleRefreshListener implements OnRefreshListener {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleRefreshListener(CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        // When there is no page info yet, the reset is skipped but the refresh still runs.
        if (CoursesOnSaleFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = CoursesOnSaleFragment.getPageInfo(fragment);
            // 刷新时回到起始页
            pageInfo.currentPage = pageInfo.firstPage;
        }
        // The helper is set before refreshCoursesOf, so it is in place when that refresh starts.
        CoursesOnSaleFragment.setPageHelper(fragment, loadingHelper);
        CoursesOnSaleFragment.refreshCoursesOf(fragment);
    }
}
