package app.me.mechanism.schedule;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;

/**
 * CoursesOnSaleFragment 的加载更多监听。
 */
public class CoursesOnSaleLoadMoreListener implements b_2 {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleLoadMoreListener(CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 loadingHelper) {
        // Advancing first makes loadMoreOf fetch the following page. Without page info the load
        // still runs.
        if (CoursesOnSaleFragment.getPageInfo(fragment) != null) {
            CoursesOnSaleFragment.getPageInfo(fragment).nextPage();
        }
        CoursesOnSaleFragment.setPageHelper(fragment, loadingHelper);
        CoursesOnSaleFragment.loadMoreOf(fragment);
    }
}
