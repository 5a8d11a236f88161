/*
 * Forces its own height to follow the measured width at the set ratio and then measures its row
 * normally. Without a positive ratio, or when the width is 0, it measures as a plain LinearLayout.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row whose height follows its width at a set ratio (width / height): the lesson's video strip. */
public class RatioLinearLayout extends LinearLayout {
    public float ratio;

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ratio is width over height; the requestLayout makes the new ratio take effect on the
     * next measure.
     */
    public void setSize(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio > 0 && width > 0) {
            // Example: a 1000 px width with ratio 4 gives an exact height of 250 px. The cast
            // drops any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
