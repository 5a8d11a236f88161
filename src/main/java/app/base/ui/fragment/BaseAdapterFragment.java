package app.base.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A paged list in a pull-to-refresh layout. A refresh (a pull, or {@link #triggerAutoRefresh})
 * goes back to the first page and calls {@link #doRefresh}; a load-more moves on one page and
 * calls {@link #doLoadMore}. The subclass creates the adapter ({@link #createAdapter}, set by
 * {@link #initAdapter}), the column count and the item spacing, and ends each load with
 * closeLoading or one of the finish...WithNoMoreData calls.
 */
public abstract class BaseAdapterFragment<A extends RecyclerView.Adapter> extends BaseFragment {

    public A adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewFixed recyclerView;
    public DragFloatActionButton dragFloatActionButton;
    public PageInfo loadPagerManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_refresh;
    }

    @Override
    public void initView() {
        loadPagerManager = new PageInfo();
        refreshLayout = (SmartRefreshLayout) mContainer.findViewById(R.id.fm_layout_refresh_refresh);
        recyclerView = (RecyclerViewFixed) mContainer.findViewById(R.id.fm_layout_refresh_rv);
        dragFloatActionButton = (DragFloatActionButton) mContainer.findViewById(R.id.fm_layout_refresh_dragFloatActionBtn);
        // A subclass with a layout of its own may lack the list parts; those are left out.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enableRefresh());
            refreshLayout.setEnableLoadMore(enableLoadMore());
            refreshLayout.setOnRefreshListener(new RefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
            refreshLayout.setBackgroundColor(getBackgroundColor());
        }
        if (recyclerView != null) {
            int spanCount = getSpanCount();
            vertical(spanCount);
            recyclerView.setItemSpacing(spanCount, getSpace(), 0);
        }
        if (dragFloatActionButton != null) {
            setDragFloatActionButton(dragFloatActionButton);
        }
    }

    public abstract A createAdapter();

    public abstract int getSpanCount();

    public abstract int getSpace();

    public abstract void doRefresh();

    /** Lists that page override this; the others have no more to load. */
    public void doLoadMore() {
        finishLoadMoreWithNoMoreData();
    }

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /** The button is hidden unless a subclass shows and sets it up. */
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        dragFloatActionButton.setVisibility(View.GONE);
    }

    /** A vertical list, in a grid when more than one column is asked for. */
    public void vertical(int spanCount) {
        if (spanCount > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /** A new adapter from createAdapter, shown in the list, with its item listeners set. */
    public void initAdapter() {
        adapter = createAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        initItemListener();
    }

    /** Lists whose items react to taps set the adapter's listeners here. */
    public void initItemListener() {
    }

    public void triggerAutoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /** Run by a refresh: back to the first page. */
    public void onRefresh() {
        loadPagerManager.reset();
        doRefresh();
    }

    /** Run by a load-more: on to the next page. */
    public void onLoadMore() {
        loadPagerManager.nextPage();
        doLoadMore();
    }

    public PageInfo getLoadPagerManager() {
        return loadPagerManager;
    }

    public int getCurrentPage() {
        return loadPagerManager.currentPage;
    }

    public int getPageSize() {
        return loadPagerManager.pageSize;
    }

    public void finishRefreshWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void retry() {
        triggerAutoRefresh();
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerViewFixed getRecyclerViewFixed() {
        return recyclerView;
    }
}
