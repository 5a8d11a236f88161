/*
 * Load-more handler for TeacherMechanismFragment. It stores the layout as the fragment's loading
 * helper, advances the page info when it exists, then calls loadNextPage.
 */
package app.me.mechanism.schedule;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;

/**
 * TeacherMechanismFragment 的加载更多监听。
 */
public class TeacherLoadMoreListener implements OnLoadMoreListener {

    public final TeacherMechanismFragment fragment;

    public TeacherLoadMoreListener(TeacherMechanismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        // The helper is stored before loadNextPage. TeacherMastersAddCallback reads it back
        // through getLoadingHelper to call finishLoadMoreWithNoMoreData.
        TeacherMechanismFragment.setLoadingHelper(fragment, loadingHelper);
        if (TeacherMechanismFragment.getPageInfo(fragment) != null) {
            TeacherMechanismFragment.getPageInfo(fragment).nextPage();
        }
        TeacherMechanismFragment.loadNextPage(fragment);
    }
}
