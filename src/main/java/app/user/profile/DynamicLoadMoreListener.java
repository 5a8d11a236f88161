package app.user.profile;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;

public class DynamicLoadMoreListener implements d_2 {

    public final UserDetailDynamicFragment fragment;

    public DynamicLoadMoreListener(UserDetailDynamicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the given helper on the fragment. It then sets currentPage back to firstPage when
     * page info exists, before calling refreshDynamics.
     */
    @Override
    public void a(i_2 loadingHelper) {
        UserDetailDynamicFragment.setPageHelper(fragment, loadingHelper);

        if (UserDetailDynamicFragment.getPageInfo(fragment) != null) UserDetailDynamicFragment.getPageInfo(fragment).currentPage = UserDetailDynamicFragment.getPageInfo(fragment).firstPage;
        UserDetailDynamicFragment.refreshDynamics(fragment);
    }
}
