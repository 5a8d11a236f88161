package com.pelvelin.base_lib.ui.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view: a RecyclerView that sets up its own layout (a vertical grid of n columns,
 * or a linear list of an orientation), can have its scrolling turned off (a list inside a scrolling
 * page), and puts even spacing between its items. The spacing calls take (columns, space in px,
 * number of leading header items that get no spacing). Callers name the same operations in
 * several ways; those are the one-line members at the end.
 */
public class RecyclerViewFixed extends RecyclerView {

    public boolean scrollEnabled = true;
    public boolean includeEdge = true;
    public int dividerHeight;
    public boolean hideTopDivider = true;
    public DividerDecoration dividerDecoration;

    public RecyclerViewFixed(Context context) {
        super(context);
        defaultLayout();
    }

    public RecyclerViewFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultLayout();
    }

    public RecyclerViewFixed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        defaultLayout();
    }

    /** A list that its layout gives no layout manager is a vertical list until its caller sets one. */
    private void defaultLayout() {
        if (getLayoutManager() == null) {
            setLinearLayoutManager(RecyclerView.VERTICAL);
        }
    }

    /** A vertical grid of the given number of columns; one column is a plain vertical list. */
    public RecyclerViewFixed setGridSpanCount(int spanCount) {
        if (spanCount > 1) {
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        } else {
            setLinearLayoutManager(RecyclerView.VERTICAL);
        }
        return this;
    }

    /** A list of the given orientation (RecyclerView.VERTICAL or HORIZONTAL). */
    public RecyclerViewFixed setLinearLayoutManager(int orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        return this;
    }

    /** Off: the list neither scrolls nor takes part in its parent's nested scrolling. */
    public RecyclerViewFixed setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }

    /** Spacing between items and columns; with includeEdge also round the outside. */
    public RecyclerViewFixed setItemSpacing(int spanCount, int space, int headerCount) {
        addItemDecoration(new SpacingDecoration(spanCount, space, space, headerCount, null));
        return this;
    }

    /** Spacing with its own horizontal and vertical gaps; a non-zero edge puts them outside too. */
    public RecyclerViewFixed addGridItemDecoration(int spanCount, int horizontalSpace, int headerCount, int verticalSpace, int edge) {
        addItemDecoration(new SpacingDecoration(spanCount, horizontalSpace, verticalSpace, headerCount, edge != 0));
        return this;
    }

    public RecyclerViewFixed setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        invalidateItemDecorations();
        return this;
    }

    /** A gap of the given height above every item, the first one too unless the top is hidden. */
    public RecyclerViewFixed setDividerHeight(int height) {
        dividerHeight = height;
        if (dividerDecoration == null) {
            dividerDecoration = new DividerDecoration();
            addItemDecoration(dividerDecoration);
        }
        invalidateItemDecorations();
        return this;
    }

    public RecyclerViewFixed setHideTopDivider(boolean hide) {
        hideTopDivider = hide;
        invalidateItemDecorations();
        return this;
    }

    /** Removes every spacing and divider. */
    public RecyclerViewFixed clearDividers() {
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        dividerDecoration = null;
        dividerHeight = 0;
        return this;
    }

    public RecyclerViewFixed setMaxRecycledViews(int viewType, int max) {
        getRecycledViewPool().setMaxRecycledViews(viewType, max);
        return this;
    }

    // The same operations under the other names callers use.

    public RecyclerViewFixed setSpanCount(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setGridLayout(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setGridLayoutManager(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed initLayoutManager(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setupLayoutManager(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setColumnCount(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setColumns(int spanCount) {
        return setGridSpanCount(spanCount);
    }

    public RecyclerViewFixed setOrientation(int orientation) {
        return setLinearLayoutManager(orientation);
    }

    public RecyclerViewFixed setLayoutOrientation(int orientation) {
        return setLinearLayoutManager(orientation);
    }

    public RecyclerViewFixed setLayoutType(int orientation) {
        return setLinearLayoutManager(orientation);
    }

    public RecyclerViewFixed setLayoutManagerType(int orientation) {
        return setLinearLayoutManager(orientation);
    }

    public RecyclerViewFixed setLinearLayout(int orientation) {
        return setLinearLayoutManager(orientation);
    }

    public RecyclerViewFixed setLinearLayout() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed initLayoutManager() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed initDefaultLayoutManager() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed setupLayoutManager() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed initLayout() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed init() {
        return setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public RecyclerViewFixed setHorizontalLayout() {
        return setLinearLayoutManager(RecyclerView.HORIZONTAL);
    }

    public RecyclerViewFixed setScrollable(boolean enabled) {
        return setScrollEnabled(enabled);
    }

    public RecyclerViewFixed setNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public RecyclerViewFixed setItemSpacing(int spanCount, int space) {
        return setItemSpacing(spanCount, space, 0);
    }

    public RecyclerViewFixed addItemSpacing(int spanCount, int space) {
        return setItemSpacing(spanCount, space, 0);
    }

    public RecyclerViewFixed addItemSpacing(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addGridSpacing(int spanCount, int space) {
        return setItemSpacing(spanCount, space, 0);
    }

    public RecyclerViewFixed addGridSpacing(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addGridDecoration(int spanCount, int space) {
        return setItemSpacing(spanCount, space, 0);
    }

    public RecyclerViewFixed addGridDecoration(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addGridItemDecoration(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addSpacing(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addColumnSpacing(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addDivider(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed addDividerDecoration(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }

    public RecyclerViewFixed setDivider(int spanCount, int space) {
        return setItemSpacing(spanCount, space, 0);
    }

    public class DividerDecoration extends ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.top = position == 0 && hideTopDivider ? 0 : dividerHeight;
        }
    }

    /**
     * Even gaps in a grid of spanCount columns, after the first headerCount items. Without its own
     * edge setting it follows the view's includeEdge.
     */
    public class SpacingDecoration extends ItemDecoration {
        public final int spanCount;
        public final int horizontalSpace;
        public final int verticalSpace;
        public final int headerCount;
        public final Boolean edge;

        public SpacingDecoration(int spanCount, int horizontalSpace, int verticalSpace, int headerCount, Boolean edge) {
            this.spanCount = Math.max(1, spanCount);
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
            this.headerCount = headerCount;
            this.edge = edge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int index = parent.getChildAdapterPosition(view) - headerCount;
            if (index < 0) {
                return;
            }
            int column = index % spanCount;
            if (edge != null ? edge : includeEdge) {
                outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
                outRect.right = (column + 1) * horizontalSpace / spanCount;
                outRect.top = index < spanCount ? verticalSpace : 0;
                outRect.bottom = verticalSpace;
            } else {
                outRect.left = column * horizontalSpace / spanCount;
                outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
                outRect.top = index >= spanCount ? verticalSpace : 0;
            }
        }
    }

    public RecyclerViewFixed clearHeaders() {
        return clearDividers();
    }

    /** Which edges fade out: 1 top, 2 bottom, 4 left, 8 right (FadingEdgeRecyclerView's flags). */
    public int fadingEdges;

    public RecyclerViewFixed setMode(int edges) {
        fadingEdges = edges;
        setVerticalFadingEdgeEnabled((edges & 3) != 0);
        setHorizontalFadingEdgeEnabled((edges & 12) != 0);
        return this;
    }

    /** Scroll listener that tells when the list leaves or nears its top. */
    public RecyclerViewFixed setOnScrollToTopListener(OnScrollListener listener) {
        addOnScrollListener(listener);
        return this;
    }

    public RecyclerViewFixed addSpaceDecoration(int spanCount, int space) {
        return addItemSpacing(spanCount, space);
    }

    public RecyclerViewFixed setSpaceDivider(int spanCount, int space) {
        return addItemSpacing(spanCount, space);
    }

    public RecyclerViewFixed addItemDecoration(int spanCount, int space, int headerCount) {
        return setItemSpacing(spanCount, space, headerCount);
    }
}
