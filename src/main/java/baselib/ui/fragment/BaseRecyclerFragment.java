package baselib.ui.fragment;

import app.base.adapter.HeaderAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * A paged list whose rows sit under headers: the adapter the subclass makes is a
 * {@link HeaderAdapter}, made with the view, and {@link #addHeader} adds its headers then. A
 * refresh goes back to the first page and calls {@link #onRefreshData}.
 */
public abstract class BaseRecyclerFragment<A extends HeaderAdapter> extends BaseAdapterFragment<A> {

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        addHeader(recyclerView, adapter);
    }

    @Override
    public void doRefresh() {
        onRefreshData();
    }

    /** Loads the first page. */
    public abstract void onRefreshData();

    /** Adds the header views to the newly made adapter. */
    public void addHeader(RecyclerViewFixed recycler, HeaderAdapter headerAdapter) {
    }
}
