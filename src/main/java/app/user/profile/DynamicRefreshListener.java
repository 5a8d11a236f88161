package app.user.profile;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;

public class DynamicRefreshListener implements OnLoadMoreListener {

    public final UserDetailDynamicFragment fragment;

    public DynamicRefreshListener(UserDetailDynamicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the given helper on the fragment. It then moves the page info to the next page when present, before
     * calling loadMoreDynamics.
     */
    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        UserDetailDynamicFragment.setPageHelper(fragment, loadingHelper);

        if (UserDetailDynamicFragment.getPageInfo(fragment) != null) UserDetailDynamicFragment.getPageInfo(fragment).nextPage();
        UserDetailDynamicFragment.loadMoreDynamics(fragment);
    }
}
