package app.base.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import app.base.adapter.HeaderAdapter;
import app.base.mvp.BasePresenter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

/**
 * A paged list under an optional title bar, whose adapter wraps the rows in a {@link HeaderAdapter}
 * with headers that {@link #addHeader} adds each time the adapter is made. A refresh goes back to
 * the first page and calls {@link #refresh}. A button takes a list scrolled past its first screen
 * back to the top. The presenter the subclass creates drives it.
 */
public abstract class BaseRefreshFragment<P extends BasePresenter> extends BaseAdapterFragment<HeaderAdapter> {

    public CommonTitle titleBar;
    public FrameLayout topBackground;
    public FrameLayout backTopLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_refresh_title;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar = (CommonTitle) mContainer.findViewById(R.id.fm_layout_refresh_titleBar);
        topBackground = (FrameLayout) mContainer.findViewById(R.id.fm_layout_refresh_fl_top_bg);
        backTopLayout = (FrameLayout) mContainer.findViewById(R.id.fm_layout_refresh_fl_back_top);
        refreshLayout.setEnableAutoLoadMore(enableAutoLoadMore());
        backTopLayout.setOnClickListener(new BackTopClickListener(this));
        if (isBackToTopEnabled()) {
            recyclerView.setOnScrollToTopListener(new ScrollToTopListener(this));
        }
        initTitle(titleBar);
    }

    /** Makes the adapter and adds its headers. */
    @Override
    public void initAdapter() {
        super.initAdapter();
        addHeader(recyclerView, adapter);
    }

    @Override
    public void doRefresh() {
        refresh();
    }

    /** Loads the first page. */
    public abstract void refresh();

    /** Adds the header views to a newly made adapter. */
    public void addHeader(RecyclerViewFixed recycler, HeaderAdapter headerAdapter) {
    }

    public boolean enableAutoLoadMore() {
        return true;
    }

    public boolean isBackToTopEnabled() {
        return false;
    }

    /** The item spacing's edge flags: 1 spaces the outer edges too, 2 leaves the headers out. */
    public int getEdgeFlags() {
        return 0;
    }

    public void setItemDecoration(int spanCount, int space, int edgeFlags) {
        recyclerView.clearDividers();
        recyclerView.setIncludeEdge((edgeFlags & 1) != 0);
        recyclerView.setItemSpacing(spanCount, space, adapter != null && (edgeFlags & 2) == 0 ? adapter.getHeaderCount() : 0);
    }

    /** The title bar is hidden unless a subclass sets it up. */
    public void initTitle(CommonTitle titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    /** The height of the title bar, or 1 when there is none. */
    public int getTitleBarHeight() {
        return 1;
    }

    /** Shows the back-to-top button while the list is scrolled past its first screen. */
    public void showBackTop(boolean show) {
        backTopLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void backToTop() {
        recyclerView.scrollToPosition(0);
        showBackTop(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }
}
