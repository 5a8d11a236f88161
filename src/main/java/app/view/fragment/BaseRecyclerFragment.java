package app.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.fragment.BaseAdapterFragment;

/**
 * A list fragment whose items the screen gives itself (no paging): a pull rebuilds the list from
 * the data it holds.
 */
public abstract class BaseRecyclerFragment<A extends RecyclerView.Adapter> extends BaseAdapterFragment<A> {

    @Override
    public void doRefresh() {
        initAdapter();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
