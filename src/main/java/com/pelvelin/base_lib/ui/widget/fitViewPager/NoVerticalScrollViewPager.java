package com.pelvelin.base_lib.ui.widget.fitViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that only takes sideways drags: a drag that is more up-and-down than sideways is left to
 * the page's content (or the screen scrolling round the pager).
 */
public class NoVerticalScrollViewPager extends ViewPager {

    public float downX;
    public float downY;

    public NoVerticalScrollViewPager(Context context) {
        super(context);
    }

    public NoVerticalScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
