/*
 * Handles pull-to-refresh on a user's posts list. It stores the refresh layout on the fragment,
 * resets the page info to its first page when page info exists, and then reloads through
 * refreshDynamics.
 */
package app.user.profile;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;

public class DynamicLoadMoreListener implements OnRefreshListener {

    public final UserDetailDynamicFragment fragment;

    public DynamicLoadMoreListener(UserDetailDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        UserDetailDynamicFragment.setPageHelper(fragment, loadingHelper);

        // The reset comes before the request so that the reload fetches the first page instead of
        // continuing from the last loaded one.
        if (UserDetailDynamicFragment.getPageInfo(fragment) != null) UserDetailDynamicFragment.getPageInfo(fragment).currentPage = UserDetailDynamicFragment.getPageInfo(fragment).firstPage;
        UserDetailDynamicFragment.refreshDynamics(fragment);
    }
}
