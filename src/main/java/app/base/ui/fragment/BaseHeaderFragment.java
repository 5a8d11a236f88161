package app.base.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that is loaded once rather than paged: the subclass loads it in initData, and a pull loads
 * it again; there is nothing more to load past its end.
 */
public abstract class BaseHeaderFragment<A extends RecyclerView.Adapter> extends BaseAdapterFragment<A> {

    @Override
    public void doRefresh() {
        initData();
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
