package com.pelvelin.base_lib.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list whose content fades out at the edges that {@link #setMode} names (1 top, 2 bottom, 4 left,
 * 8 right); the other edges stay sharp.
 */
public class FadingEdgeRecyclerView extends RecyclerViewFixed {

    public FadingEdgeRecyclerView(Context context) {
        super(context);
    }

    public FadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return (fadingEdges & 1) != 0 ? super.getTopFadingEdgeStrength() : 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return (fadingEdges & 2) != 0 ? super.getBottomFadingEdgeStrength() : 0f;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return (fadingEdges & 4) != 0 ? super.getLeftFadingEdgeStrength() : 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return (fadingEdges & 8) != 0 ? super.getRightFadingEdgeStrength() : 0f;
    }

    /** The edges that fade, as setMode takes them (1 top, 2 bottom, 4 left, 8 right). */
    public void setFadingEdge(int edges) {
        setMode(edges);
    }
}
