package app.base.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BasePresenter;
import app.base.ui.fragment.BaseAdapterFragment;

/**
 * A paged list fragment that a presenter drives: the presenter the subclass creates is attached
 * with the view and detached with it.
 */
public abstract class BaseListFragment<A extends RecyclerView.Adapter, P extends BasePresenter> extends BaseAdapterFragment<A> {

    @Override
    public P createPresenter() {
        return createModel();
    }

    /** The same as {@link #createPresenter}, under the name some lists give it. */
    public P createModel() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    /** Adds the headers to the adapter made by {@link #initAdapter}, when it is a HeaderAdapter. */
    @Override
    public void initAdapter() {
        super.initAdapter();
        if (adapter instanceof app.base.adapter.HeaderAdapter) {
            onCreateHeader(recyclerView, (app.base.adapter.HeaderAdapter) adapter);
        }
    }

    public void onCreateHeader(com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed recyclerView, app.base.adapter.HeaderAdapter headerAdapter) {
    }
}
