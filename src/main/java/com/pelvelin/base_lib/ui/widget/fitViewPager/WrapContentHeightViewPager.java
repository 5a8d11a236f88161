package com.pelvelin.base_lib.ui.widget.fitViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as the page in view: the screens register each page's view by its position,
 * and the pager measures that view when it lays out and again when another page is selected.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public final SparseArray<View> pages = new SparseArray<>();
    public int current;

    public WrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetHeight(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The page shown at a position, whose height the pager takes while it is in view. */
    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void setViewForPosition(View view, int position) {
        setObjectForPosition(view, position);
    }

    public void setPageView(View view, int position) {
        setObjectForPosition(view, position);
    }

    /** Takes the height of the page at the position. */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }
}
