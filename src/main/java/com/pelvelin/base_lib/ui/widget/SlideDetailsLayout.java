/*
 * Stacks its first two children at full size, one directly below the other, and moves both by a
 * vertical offset: 0 shows the first page and minus the height shows the details.
 * onInterceptTouchEvent takes over only vertical drags past the slop that the visible page cannot
 * scroll further itself. onTouchEvent then tracks the finger, and on release animateSwitch
 * animates the offset to the nearer page through SlideUpdateListener and SlideEndListener. The
 * offset and status survive recreation through SavedState.
 */
package com.pelvelin.base_lib.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.ui.animation.SavedStateCreator;
import app.ui.animation.SlideCloseTask;
import app.ui.animation.SlideEndListener;
import app.ui.animation.SlideUpdateListener;

/**
 * Two pages one above the other: the first child fills the layout, the second (the details) waits
 * below it. Dragging up past a fifth of the height at the end of the first page slides the details
 * in; dragging down at the top of the details slides them out again.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * This is the fraction of the height a drag must cover to switch pages; anything shorter
     * springs back.
     */
    public static final float DEFAULT_PERCENT = 0.2f;
    public static final long DEFAULT_DURATION = 300;

    public View frontView;
    public View behindView;
    public Status status = Status.CLOSE;
    /**
     * This is the top of the first page relative to the layout: 0 when closed, −height when open,
     * and in between during a drag or animation.
     */
    public float offset;
    public float downY;
    public float downX;
    /**
     * While set, interception is refused so a running slide is not interrupted by a new drag.
     */
    public boolean sliding;
    public final int touchSlop;
    public OnSlideDetailsListener listener;
    public ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static Status getStatus(SlideDetailsLayout layout) {
        return layout.status;
    }

    /**
     * Only the field is set; nothing is laid out again here.
     */
    public static void setOffset(SlideDetailsLayout layout, float offset) {
        layout.offset = offset;
    }

    /**
     * Whatever the current status is gets reported, not only OPEN.
     */
    public static void notifyOpen(SlideDetailsLayout layout) {
        if (layout.listener != null) {
            layout.listener.onStatucChanged(layout.status);
        }
    }

    public static void finishSlide(SlideDetailsLayout layout) {
        layout.sliding = false;
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothOpen() {
        if (status != Status.OPEN) {
            animateSwitch(true);
        }
    }

    public void smoothClose() {
        if (status != Status.CLOSE) {
            // The close is deferred to a posted task, so status stays OPEN until that task runs.
            post(new SlideCloseTask(this));
        }
    }

    /** Slides to the details (open) or back to the first page, and tells the listener. */
    public void animateSwitch(boolean open) {
        Status before = status;
        // Status changes before the animation starts, so a touch during the slide uses the new
        // page as its base.
        status = open ? Status.OPEN : Status.CLOSE;
        float target = open ? -getMeasuredHeight() : 0;
        if (animator != null) {
            animator.cancel();
        }
        // The previous animator is cancelled first, and the new one starts from the current
        // offset, so an interrupted slide continues smoothly.
        sliding = true;
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(DEFAULT_DURATION);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.addListener(new SlideEndListener(this, open));
        animator.start();
        // Only a close that changes the status is reported here, at the start of the animation;
        // opening is not reported by this method.
        if (!open && before != status && listener != null) {
            listener.onStatucChanged(status);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first two inflated children are used for dragging, and views added after
        // inflation are not picked up.
        frontView = getChildCount() > 0 ? getChildAt(0) : null;
        behindView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets exactly the layout's size, so each page fills the layout.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An open layout stays on the details after a resize by resetting the offset to the new
        // height.
        offset = status == Status.OPEN ? -h : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        int top = (int) offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are stacked one height apart from the offset. With a height of 800 and an
            // offset of −200, the first child spans −200..600 and the second spans 600..1400.
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += height;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (frontView == null || behindView == null || sliding) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Drags shorter than the slop and mostly sideways drags are left to the children.
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                if (status == Status.CLOSE) {
                    // When closed, the layout takes only upward drags that the first page can no
                    // longer scroll down.
                    return dy < 0 && !frontView.canScrollVertically(1);
                }
                // When open, the layout takes only downward drags while the details are at their
                // top.
                return dy > 0 && !behindView.canScrollVertically(-1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (frontView == null || behindView == null) {
            return false;
        }
        int height = getMeasuredHeight();
        float base = status == Status.CLOSE ? 0 : -height;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The offset follows the finger from the current page's resting place and is
                // clamped between the two pages.
                offset = Math.max(-height, Math.min(0, base + dy));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with a height of 1000 and the layout closed, an upward drag of 250
                // moves it past 200 (a fifth), so it opens; a drag of 150 slides back closed.
                float moved = Math.abs(offset - base);
                boolean switchOver = moved > height * DEFAULT_PERCENT;
                // From the open state, a drag past the threshold means closing, so the result is
                // inverted.
                boolean open = status == Status.CLOSE ? switchOver : !switchOver;
                animateSwitch(open);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.offset = offset;
        // The status is stored as its ordinal, so reordering Status would change how saved states
        // are read back.
        state.status = status.ordinal();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        offset = saved.offset;
        status = Status.values()[saved.status];
        requestLayout();
    }

    /** The offset and the page shown, kept across a recreation. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public float offset;
        public int status;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Fields are read in the same order writeToParcel writes them: offset, then status.
            offset = in.readFloat();
            status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(offset);
            out.writeInt(status);
        }
    }
}
