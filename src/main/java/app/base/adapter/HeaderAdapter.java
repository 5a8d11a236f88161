/*
 * Lays out rows as headers, then the middle, then footers. The middle is the wrapped adapter's
 * rows, or one empty row. Positions are shifted by the header count before they reach the wrapped
 * adapter, so it sees its own numbering. Header and footer views are wrapped in fresh frame
 * holders and never bound. Their view type encodes which view they are, and onCreateViewHolder
 * decodes it.
 */
package app.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views above its rows and footer views below them. With
 * {@link #setShowEmpty} on, an empty-list row follows the headers. Changes of the wrapped adapter
 * reach this one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of the headers and footers are these bases plus the view's index; the empty row
     * has its own.
     */
    public static final int TYPE_HEADER = 100000;
    // Footers sit above the header base, so viewType >= TYPE_FOOTER picks them out. A header index
    // of 100000 or more would read as a footer. Wrapped adapter types of 99999 or more would be
    // taken for fixed rows.
    public static final int TYPE_FOOTER = 200000;
    // Below TYPE_HEADER, so the range test in onCreateViewHolder lets it through to its own
    // branch.
    public static final int TYPE_EMPTY = 99999;

    public final RecyclerView.Adapter adapter;
    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    // When on and the wrapped list is empty, the middle counts as one row.
    public boolean showEmpty;

    public HeaderAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Any change inside the wrapped adapter must reach this one, since it moves every footer
        // position.
        adapter.registerAdapterDataObserver(new InnerDataObserver(this));
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // A full refresh is needed because every later position moves down by one.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    // The same as addHeaderView.
    public void addView(View view) {
        addHeaderView(view);
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    // Positions 0 up to the header count minus one are headers.
    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    /** The rows between the headers and the footers: the wrapped list's, or the empty row. */
    public int getMiddleCount() {
        int count = adapter.getItemCount();
        // With showEmpty on, 0 wrapped rows give 1 and 3 rows give 3. With it off, 0 gives 0.
        return showEmpty && count == 0 ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER + position;
        }
        // Take 2 headers, 3 rows and 1 footer. Position 5 gives 5-2-3=0, which is footer 0.
        // Position 4 gives -1, which falls in the middle.
        int footer = position - headerViews.size() - getMiddleCount();
        if (footer >= 0) {
            return TYPE_FOOTER + footer;
        }
        // A middle row over an empty wrapped list can only be the empty row.
        if (showEmpty && adapter.getItemCount() == 0) {
            return TYPE_EMPTY;
        }
        // The wrapped adapter is asked with its own position. In the example above, position 4
        // becomes 2.
        return adapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both fixed kinds sit at or above TYPE_HEADER. The index is the type minus its base.
        if (viewType >= TYPE_HEADER) {
            View fixedView = viewType >= TYPE_FOOTER ? footerViews.get(viewType - TYPE_FOOTER)
                    : headerViews.get(viewType - TYPE_HEADER);
            // A rebuilt holder may take a view that an older holder still contains, so the view is
            // detached first.
            if (fixedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixedView.getParent()).removeView(fixedView);
            }
            // A fresh frame gives RecyclerView a row root with RecyclerView.LayoutParams, full
            // width and wrapped height, whatever params the fixed view carries.
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holderView.addView(fixedView);
            return new FixedHolder(holderView);
        }
        if (viewType == TYPE_EMPTY) {
            // Inflated against the parent for its layout params but not attached, as RecyclerView
            // requires.
            return new FixedHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_no_data, parent, false));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fixed rows and the empty row have nothing to bind.
        if (holder instanceof FixedHolder) {
            return;
        }
        // Shifted by the header count, just as in getItemViewType.
        adapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, 3 rows and 1 footer give 6.
        return headerViews.size() + getMiddleCount() + footerViews.size();
    }

    /** Headers, footers and the empty row take a whole line of a grid. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grids need spans. This lookup replaces any the grid already had.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new HeaderSpanLookup(this, grid));
        }
        // Forwarded so the wrapped adapter's own attach handling still runs.
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    public static class FixedHolder extends RecyclerView.ViewHolder {
        public FixedHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public final HeaderAdapter owner;
        public final GridLayoutManager manager;

        public HeaderSpanLookup(HeaderAdapter owner, GridLayoutManager manager) {
            this.owner = owner;
            this.manager = manager;
        }

        @Override
        public int getSpanSize(int position) {
            int type = owner.getItemViewType(position);
            // With a span count of 3, a header, a footer or the empty row takes 3 and each wrapped
            // row takes 1. Any span sizes the wrapped adapter might want are not asked for.
            return type >= TYPE_HEADER || type == TYPE_EMPTY ? manager.getSpanCount() : 1;
        }
    }

    /** Passes any change of the wrapped adapter on as a full change of this one. */
    public static class InnerDataObserver extends RecyclerView.AdapterDataObserver {
        public final HeaderAdapter owner;

        public InnerDataObserver(HeaderAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged() {
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // The ranges are in the wrapped adapter's numbering and would need shifting by the
            // header count, so they are not passed on as ranges. A full refresh covers them.
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            owner.notifyDataSetChanged();
        }
    }
}
