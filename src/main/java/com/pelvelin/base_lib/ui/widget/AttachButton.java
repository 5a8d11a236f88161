/*
 * Drags a floating frame with the finger and snaps it to the left or right edge of its parent when
 * released. dispatchTouchEvent tracks each gesture from down to up: it records where the finger
 * and the view started, moves the view once the finger has gone past a small threshold, and on
 * release aligns it to the nearer edge and keeps it inside the parent vertically.
 * onInterceptTouchEvent keeps moves away from the child while a drag is on, so the hosted view
 * gets only taps. attachView moves a view into the holder, replacing any earlier child.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating holder that can be dragged and sticks to the nearer side edge when let go: the
 * lesson's tutor video floats in it over the whiteboard.
 */
public class AttachButton extends FrameLayout {
    /**
     * down is the raw screen point of the finger at touch-down, start is the view's own x/y then;
     * each move sets the view to start plus the finger's offset.
     */
    public float downX, downY, startX, startY;
    public boolean dragging;

    public AttachButton(Context context) {
        super(context);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the view in the holder at the given size. */
    public void attachView(View view, int width, int height) {
        // The view is taken out of its current parent first, because addView throws if the child
        // still has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view, new LayoutParams(width, height));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds before ||, so moves are taken from children only while dragging; all other
        // events follow the default.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // A drag starts once |dx| + |dy| exceeds 10 px, for example dx 6 and dy 5 give 11;
                // after that, every move follows the finger.
                if (dragging || Math.abs(dx) + Math.abs(dy) > 10) {
                    dragging = true;
                    setX(startX + dx);
                    setY(startY + dy);
                    // Consumed, so the child does not see the move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    View parent = (View) getParent();
                    if (parent != null) {
                        // Compares centres: with a 1080 px wide parent and a 200 px view at x 500,
                        // the centre 600 is past 540, so the view snaps right to x 880.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        setX(left ? 0 : parent.getWidth() - getWidth());
                        // Clamps y: with parent height 1920, view height 300 and y 1700, min(1700,
                        // 1620) gives 1620.
                        setY(Math.max(0, Math.min(getY(), parent.getHeight() - getHeight())));
                    }
                    dragging = false;
                    // The release that ends a drag is consumed, so the child does not take it as a
                    // click.
                    return true;
                }
                break;
            default:
                break;
        }
        // A touch that never became a drag reaches the child as usual, so taps still work.
        return super.dispatchTouchEvent(ev);
    }
}
