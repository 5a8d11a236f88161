package app.base.lib.ui.widget.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of {@code spacing} px between the items of a grid of {@code spanCount} columns and
 * round its outside, after the first {@code headerCount} items (which get none).
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int headerCount;

    public SpacingDecoration(int spanCount, int spacing, int headerCount) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - headerCount;
        if (index < 0) {
            return;
        }
        int column = index % spanCount;
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = index < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
