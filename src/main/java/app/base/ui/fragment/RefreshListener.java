/*
 * Forwards the refresh layout's pull-to-refresh event to onRefresh of the BaseAdapterFragment
 * fixed at construction, ignoring which layout fired.
 */
package app.base.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hands a pull-to-refresh to the list fragment.
 */
public class RefreshListener implements OnRefreshListener {

    public final BaseAdapterFragment fragment;

    public RefreshListener(BaseAdapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefresh();
    }
}
