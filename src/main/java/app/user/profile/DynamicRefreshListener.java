package app.user.profile;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;

public class DynamicRefreshListener implements b_2 {

    public final UserDetailDynamicFragment fragment;

    public DynamicRefreshListener(UserDetailDynamicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the given helper on the fragment. It then resets the page info when present, before
     * calling loadMoreDynamics.
     */
    @Override
    public void b(i_2 loadingHelper) {
        UserDetailDynamicFragment.setPageHelper(fragment, loadingHelper);

        if (UserDetailDynamicFragment.getPageInfo(fragment) != null) UserDetailDynamicFragment.getPageInfo(fragment).reset();
        UserDetailDynamicFragment.loadMoreDynamics(fragment);
    }
}
