/*
 * Lays out a vertical RecyclerView list with a PagerSnapHelper so that scrolling settles on one
 * item, and reports the settled item to an OnPageChangeListener. The snap helper is attached when
 * the manager is attached to a window. selectSnapped runs after the first completed layout that
 * has children, and again each time scrolling goes idle. currentPosition keeps a repeat of the
 * same position from reaching the listener.
 */
package com.pelvelin.base_lib.ui.widget.recyclerview.layoutmamanger;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full-height item at a time, like a pager, and tells its listener
 * which item settled on screen.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public OnPageChangeListener onPageChangeListener;
    public int currentPosition = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        view.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // This runs only while nothing has been reported yet, so the first page is announced once
        // after the first layout with children; later pages come from scroll idle.
        if (currentPosition == RecyclerView.NO_POSITION && getChildCount() > 0) {
            selectSnapped();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnapped();
        }
    }

    /** Tells the listener of the item the list settled on, once per change. */
    public void selectSnapped() {
        View view = snapHelper.findSnapView(this);
        if (view == null) {
            return;
        }
        int position = getPosition(view);
        // Repeats are dropped: a drag that springs back to page 3 while page 3 is current reports
        // nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position, view);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position, View view);
    }
}
