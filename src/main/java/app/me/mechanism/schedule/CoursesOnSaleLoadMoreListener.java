/*
 * Load-more handler for CoursesOnSaleFragment. It advances the fragment's page info when it
 * exists, stores the layout as the fragment's page helper, then asks the fragment to load more.
 */
package app.me.mechanism.schedule;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;

/**
 * CoursesOnSaleFragment 的加载更多监听。
 */
public class CoursesOnSaleLoadMoreListener implements OnLoadMoreListener {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleLoadMoreListener(CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        if (CoursesOnSaleFragment.getPageInfo(fragment) != null) {
            CoursesOnSaleFragment.getPageInfo(fragment).nextPage();
        }
        // The helper is set before loadMoreOf runs, so it is already in place when that load
        // starts.
        CoursesOnSaleFragment.setPageHelper(fragment, loadingHelper);
        CoursesOnSaleFragment.loadMoreOf(fragment);
    }
}
