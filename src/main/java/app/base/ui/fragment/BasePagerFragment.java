package app.base.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BasePresenter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.recyclerview.layoutmamanger.PagerLayoutManager;

/**
 * A paged list shown one full-screen item at a time ({@link PagerLayoutManager}); the subclass is
 * told which item settled on screen through {@link #onPageSelected}. Refresh and load-more page as
 * in {@link BaseAdapterFragment}; the presenter the subclass creates drives it.
 */
public abstract class BasePagerFragment<A extends RecyclerView.Adapter, P extends BasePresenter> extends BaseAdapterFragment<A>
        implements PagerLayoutManager.OnPageChangeListener {

    public FadingEdgeRecyclerView fadingEdgeRecyclerView;
    public PagerLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_pager;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    /** The list pages: one item a screen, each one that settles told to onPageSelected. */
    @Override
    public void vertical(int spanCount) {
        layoutManager = new PagerLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnPageChangeListener(this);
    }

    /** Whether a refresh shows the loading view until its page arrives. */
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public void onRefresh() {
        if (isShowLoading()) {
            showLoading();
        }
        super.onRefresh();
    }

    /** Starts the pager over: the next item to settle is reported again. */
    public void resetPage() {
        if (layoutManager != null) {
            layoutManager.currentPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onPageSelected(int position, View view) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }
}
