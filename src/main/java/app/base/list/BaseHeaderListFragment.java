package app.base.list;

import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.adapter.HeaderAdapter;
import app.base.fragment.BaseListFragment;
import app.base.mvp.BasePresenter;

/**
 * A paged list whose rows sit under header views: the subclass's adapter is wrapped in a
 * {@link HeaderAdapter} ({@link #recyclerAdapter}), and each time the adapter is made anew (a
 * refresh that brings the first page) {@link #bindHeader} adds the headers when
 * {@link #showHeader} says so. A refresh goes back to the first page and asks for it as a
 * load-more asks for the next one.
 */
public abstract class BaseHeaderListFragment<P extends BasePresenter> extends BaseListFragment<HeaderAdapter, P> {

    /** The adapter the list shows: the headers over the subclass's rows. */
    public HeaderAdapter recyclerAdapter;

    @Override
    public void initView() {
        super.initView();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new FirstPageRefreshListener(this));
        }
    }

    @Override
    public void onCreateHeader(RecyclerViewFixed recyclerView, HeaderAdapter headerAdapter) {
        recyclerAdapter = headerAdapter;
        if (showHeader()) {
            bindHeader(recyclerView, headerAdapter);
        }
    }

    public boolean showHeader() {
        return false;
    }

    /** Adds the header views to the adapter; lists with headers override it. */
    public void bindHeader(RecyclerViewFixed recyclerView, HeaderAdapter adapter) {
    }

    /** The first page (the page was reset by the refresh) comes as the next one does. */
    @Override
    public void doRefresh() {
        doLoadMore();
    }

    /** Resets the page, then refreshes as the subclass does. */
    public static class FirstPageRefreshListener implements OnRefreshListener {
        public final BaseHeaderListFragment fragment;

        public FirstPageRefreshListener(BaseHeaderListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            fragment.getLoadPagerManager().reset();
            fragment.onRefresh();
        }
    }
}
