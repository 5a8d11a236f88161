/*
 * Forwards the refresh layout's load-more event to the BaseAdapterFragment fixed at construction;
 * the RefreshLayout argument is not passed on.
 */
package app.base.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Hands a load-more to the list fragment.
 */
public class LoadMoreListener implements OnLoadMoreListener {

    public final BaseAdapterFragment fragment;

    public LoadMoreListener(BaseAdapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.onLoadMore();
    }
}
